/*
 * Stand-in for the OkSocket library (com.tonystark.android:socket, not served) under the app's renamed
 * packages com.ralneria.core.*: only the members the app calls, written from its callers.
 */
package com.ralneria.core.client.sdk;

import com.ralneria.core.client.impl.client.ConnectionManagerImpl;
import com.ralneria.core.client.sdk.client.ConnectionInfo;
import com.ralneria.core.client.sdk.client.connection.IConnectionManager;

public final class OkSocket {

    private OkSocket() {
    }

    /** A new, not yet connected manager for the address. */
    public static IConnectionManager open(ConnectionInfo info) {
        return new ConnectionManagerImpl(info);
    }
}
