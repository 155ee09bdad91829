/*
 * Stand-in for the OkSocket library (com.tonystark.android:socket, not served) under the app's renamed
 * packages com.ralneria.core.*: only the members the app calls, written from its callers.
 */
package com.ralneria.core.client.sdk.client;

import java.io.Serializable;

/**
 * A server address, with an optional backup address to switch to.
 */
public class ConnectionInfo implements Serializable {

    private final String mIp;
    private final int mPort;
    private ConnectionInfo mBackupInfo;

    public ConnectionInfo(String ip, int port) {
        mIp = ip;
        mPort = port;
    }

    public String getIp() {
        return mIp;
    }

    public int getPort() {
        return mPort;
    }

    public ConnectionInfo getBackupInfo() {
        return mBackupInfo;
    }

    public void setBackupInfo(ConnectionInfo backupInfo) {
        mBackupInfo = backupInfo;
    }

    @Override
    public String toString() {
        return mIp + ":" + mPort;
    }
}
