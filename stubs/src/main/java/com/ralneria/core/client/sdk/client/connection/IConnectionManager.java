/*
 * Stand-in for the OkSocket library (com.tonystark.android:socket, not served) under the app's renamed
 * packages com.ralneria.core.*: only the members the app calls, written from its callers.
 */
package com.ralneria.core.client.sdk.client.connection;

import com.ralneria.core.client.impl.client.PulseManager;
import com.ralneria.core.client.sdk.client.ConnectionInfo;
import com.ralneria.core.client.sdk.client.OkSocketOptions;
import com.ralneria.core.client.sdk.client.action.ISocketActionListener;
import com.ralneria.core.core.iocore.interfaces.ISendable;

/**
 * One TCP connection to one address (switchable), with its reader, writer and pulse.
 */
public interface IConnectionManager {
    IConnectionManager option(OkSocketOptions options);

    OkSocketOptions getOption();

    /** Connects on its own thread; does nothing while connected or connecting. */
    void connect();

    /** Closes the connection with a ManuallyDisconnectException as the reason. */
    void disconnect();

    void disconnect(Exception reason);

    boolean isConnect();

    /** Queues the message for the writer; dropped when not connected. */
    void send(ISendable sendable);

    void registerReceiver(ISocketActionListener listener);

    void unRegisterReceiver(ISocketActionListener listener);

    PulseManager getPulseManager();

    ConnectionInfo getRemoteConnectionInfo();

    void switchConnectionInfo(ConnectionInfo info);
}
