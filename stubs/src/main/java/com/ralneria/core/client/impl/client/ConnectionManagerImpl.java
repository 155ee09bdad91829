/*
 * Stand-in for the OkSocket library (com.tonystark.android:socket, not served) under the app's renamed
 * packages com.ralneria.core.*: only the members the app calls, written from its callers.
 */
package com.ralneria.core.client.impl.client;

import com.ralneria.core.client.impl.exceptions.ManuallyDisconnectException;
import com.ralneria.core.client.sdk.client.ConnectionInfo;
import com.ralneria.core.client.sdk.client.OkSocketOptions;
import com.ralneria.core.client.sdk.client.action.ISocketActionListener;
import com.ralneria.core.client.sdk.client.connection.AbsReconnectionManager;
import com.ralneria.core.client.sdk.client.connection.IConnectionManager;
import com.ralneria.core.core.iocore.interfaces.IOAction;
import com.ralneria.core.core.iocore.interfaces.IPulseSendable;
import com.ralneria.core.core.iocore.interfaces.ISendable;
import com.ralneria.core.core.iocore.interfaces.IStateSender;
import com.ralneria.core.core.pojo.OriginalData;
import com.ralneria.core.core.utils.SLog;

import java.io.IOException;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A plain TCP client: connects on its own thread with the connect timeout, then reads frames and
 * writes queued messages on two threads. Listeners are called on those threads, in the order they
 * registered; the reconnection manager of the options is registered first.
 */
public class ConnectionManagerImpl implements IConnectionManager {

    /**
     * Listeners are called directly on whichever thread raises the event: the connect thread, the
     * read or write thread, or the thread that calls disconnect; OkSocket instead hands its
     * callbacks to its own dispatch thread.
     */
    private final List<ISocketActionListener> mListeners = new CopyOnWriteArrayList<>();
    private final PulseManager mPulseManager = new PulseManager(this);
    private volatile ConnectionInfo mInfo;
    private volatile OkSocketOptions mOptions = new OkSocketOptions.Builder().build();
    private volatile Session mSession;
    private boolean mConnecting;
    /** Counts disconnects, so that an attempt that a disconnect overtook is dropped. */
    private int mGeneration;

    public ConnectionManagerImpl(ConnectionInfo info) {
        mInfo = info;
    }

    @Override
    public IConnectionManager option(OkSocketOptions options) {
        AbsReconnectionManager old = mOptions.getReconnectionManager();
        mOptions = options;
        AbsReconnectionManager now = options.getReconnectionManager();
        if (old != now) {
            if (old != null) {
                old.detach();
            }
            if (now != null) {
                now.attach(this);
            }
        }
        return this;
    }

    @Override
    public OkSocketOptions getOption() {
        return mOptions;
    }

    @Override
    public synchronized void connect() {
        if (mConnecting || mSession != null) {
            return;
        }
        mConnecting = true;
        final ConnectionInfo info = mInfo;
        final int generation = mGeneration;
        Thread thread = new Thread(() -> open(info, generation), "socket-connect");
        thread.setDaemon(true);
        thread.start();
    }

    private void open(ConnectionInfo info, int generation) {
        Socket socket = new Socket();
        Session session = null;
        Exception failure = null;
        try {
            socket.connect(new InetSocketAddress(info.getIp(), info.getPort()), mOptions.getConnectTimeoutSecond() * 1000);
            socket.setTcpNoDelay(true);
            session = new Session(socket, info);
        } catch (Exception e) {
            failure = e;
        }
        synchronized (this) {
            if (generation != mGeneration) {
                closeQuietly(socket);
                return;
            }
            mConnecting = false;
            if (session != null) {
                mSession = session;
            }
        }
        if (session == null) {
            closeQuietly(socket);
            SLog.w("connect to " + info + " failed: " + failure);
            for (ISocketActionListener l : mListeners) {
                l.onSocketConnectionFailed(info, ISocketActionListener.ACTION_CONNECTION_FAILED, failure);
            }
            return;
        }
        session.start();
        for (ISocketActionListener l : mListeners) {
            l.onSocketConnectionSuccess(info, ISocketActionListener.ACTION_CONNECTION_SUCCESS);
        }
    }

    @Override
    public void disconnect() {
        disconnect(new ManuallyDisconnectException());
    }

    @Override
    public void disconnect(Exception reason) {
        // The teardown runs on the caller's thread, so every listener has been told before this
        // method returns; OkSocket does the same work on a separate disconnect thread.
        Session session;
        synchronized (this) {
            mGeneration++;
            mConnecting = false;
            session = mSession;
            mSession = null;
        }
        if (session == null || !session.close()) {
            return;
        }
        mPulseManager.dead();
        for (ISocketActionListener l : mListeners) {
            l.onSocketIOThreadShutdown(ISocketActionListener.ACTION_READ_THREAD_SHUTDOWN, reason);
            l.onSocketIOThreadShutdown(ISocketActionListener.ACTION_WRITE_THREAD_SHUTDOWN, reason);
        }
        for (ISocketActionListener l : mListeners) {
            l.onSocketDisconnection(session.mInfo, ISocketActionListener.ACTION_DISCONNECTION, reason);
        }
    }

    @Override
    public boolean isConnect() {
        Session session = mSession;
        return session != null && !session.mClosed.get();
    }

    @Override
    public void send(ISendable sendable) {
        Session session = mSession;
        if (session != null) {
            session.mWriter.offer(sendable);
        }
    }

    @Override
    public void registerReceiver(ISocketActionListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    @Override
    public void unRegisterReceiver(ISocketActionListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public PulseManager getPulseManager() {
        return mPulseManager;
    }

    @Override
    public ConnectionInfo getRemoteConnectionInfo() {
        return mInfo;
    }

    @Override
    public void switchConnectionInfo(ConnectionInfo info) {
        mInfo = info;
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    /** One open connection with its reader and writer threads. */
    private final class Session implements IStateSender {
        final Socket mSocket;
        final ConnectionInfo mInfo;
        final FrameReader mReader = new FrameReader();
        final FrameWriter mWriter = new FrameWriter();
        final AtomicBoolean mClosed = new AtomicBoolean();
        private Thread mReadThread;
        private Thread mWriteThread;

        Session(Socket socket, ConnectionInfo info) throws IOException {
            mSocket = socket;
            mInfo = info;
            // The reader and writer keep the options in force when the connection opened, so a
            // later option() call reaches them only on the next connection; OkSocket passes new
            // options on to its running reader and writer.
            mReader.setOption(mOptions);
            mReader.initialize(socket.getInputStream(), this);
            mWriter.setOption(mOptions);
            mWriter.initialize(socket.getOutputStream(), this);
        }

        void start() {
            mWriteThread = ioThread("socket-write", ISocketActionListener.ACTION_WRITE_THREAD_START, mWriter::write);
            mReadThread = ioThread("socket-read", ISocketActionListener.ACTION_READ_THREAD_START, mReader::read);
        }

        private Thread ioThread(String name, String startAction, Runnable step) {
            Thread thread = new Thread(() -> {
                for (ISocketActionListener l : mListeners) {
                    l.onSocketIOThreadStart(startAction);
                }
                try {
                    while (!mClosed.get() && !Thread.currentThread().isInterrupted()) {
                        step.run();
                    }
                } catch (RuntimeException e) {
                    if (!mClosed.get()) {
                        SLog.w(name + " stopped: " + e);
                        disconnect(e.getCause() instanceof Exception ? (Exception) e.getCause() : e);
                    }
                }
            }, name);
            thread.setDaemon(true);
            thread.start();
            return thread;
        }

        /** True for the call that closed it. */
        boolean close() {
            if (!mClosed.compareAndSet(false, true)) {
                return false;
            }
            closeQuietly(mSocket);
            mWriter.close();
            mReader.close();
            if (mWriteThread != null && mWriteThread != Thread.currentThread()) {
                mWriteThread.interrupt();
            }
            return true;
        }

        @Override
        public void sendBroadcast(int what, String remark) {
            sendBroadcast(what, remark, null);
        }

        @Override
        public void sendBroadcast(int what, String remark, Serializable serializable) {
            if (what == FrameReader.READ_COMPLETE) {
                for (ISocketActionListener l : mListeners) {
                    l.onSocketReadResponse(mInfo, IOAction.ACTION_READ_COMPLETE, (OriginalData) serializable);
                }
            } else if (serializable instanceof IPulseSendable) {
                for (ISocketActionListener l : mListeners) {
                    l.onPulseSend(mInfo, (IPulseSendable) serializable);
                }
            } else {
                for (ISocketActionListener l : mListeners) {
                    l.onSocketWriteResponse(mInfo, IOAction.ACTION_WRITE_COMPLETE, (ISendable) serializable);
                }
            }
        }
    }
}
