/*
 * Stand-in for the OkSocket library (com.tonystark.android:socket, not served) under the app's renamed
 * packages com.ralneria.core.*: only the members the app calls, written from its callers.
 */
package com.ralneria.core.client.sdk.client.connection;

import com.ralneria.core.client.sdk.client.ConnectionInfo;
import com.ralneria.core.client.sdk.client.action.ISocketActionListener;
import com.ralneria.core.core.iocore.interfaces.IPulseSendable;
import com.ralneria.core.core.iocore.interfaces.ISendable;
import com.ralneria.core.core.pojo.OriginalData;

import java.util.LinkedHashSet;

/**
 * Base of a reconnection policy. The connection manager attaches it (as a listener) when the
 * options carrying it are set, and detaches it when they are replaced.
 */
public abstract class AbsReconnectionManager implements ISocketActionListener {

    protected volatile IConnectionManager mConnectionManager;
    protected volatile boolean mDetach;
    /** Disconnect reasons (and their subclasses) that are not reconnected. */
    protected final LinkedHashSet<Class<? extends Exception>> mIgnoreDisconnectExceptionList = new LinkedHashSet<>();

    public synchronized void attach(IConnectionManager manager) {
        if (mConnectionManager != null) {
            detach();
        }
        mDetach = false;
        mConnectionManager = manager;
        manager.registerReceiver(this);
    }

    public synchronized void detach() {
        mDetach = true;
        if (mConnectionManager != null) {
            mConnectionManager.unRegisterReceiver(this);
        }
    }

    @Override
    public void onSocketIOThreadStart(String action) {
    }

    @Override
    public void onSocketIOThreadShutdown(String action, Exception e) {
    }

    @Override
    public void onSocketReadResponse(ConnectionInfo info, String action, OriginalData data) {
    }

    @Override
    public void onSocketWriteResponse(ConnectionInfo info, String action, ISendable data) {
    }

    @Override
    public void onPulseSend(ConnectionInfo info, IPulseSendable data) {
    }

    @Override
    public void onSocketDisconnection(ConnectionInfo info, String action, Exception e) {
    }

    @Override
    public void onSocketConnectionSuccess(ConnectionInfo info, String action) {
    }

    @Override
    public void onSocketConnectionFailed(ConnectionInfo info, String action, Exception e) {
    }
}
