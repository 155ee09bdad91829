/*
 * Stand-in for the OkSocket library (com.tonystark.android:socket, not served) under the app's renamed
 * packages com.ralneria.core.*: only the members the app calls, written from its callers.
 */
package com.ralneria.core.client.impl.exceptions;

/**
 * The reason given when the app itself closes the connection; it is never reconnected.
 */
public class ManuallyDisconnectException extends RuntimeException {
    public ManuallyDisconnectException() {
        super("disconnected manually");
    }
}
