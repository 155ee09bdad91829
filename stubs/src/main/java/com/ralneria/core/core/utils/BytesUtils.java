/*
 * Stand-in for the OkSocket library (com.tonystark.android:socket, not served) under the app's renamed
 * packages com.ralneria.core.*: only the members the app calls, written from its callers.
 */
package com.ralneria.core.core.utils;

public final class BytesUtils {

    private BytesUtils() {
    }

    /** The int as 4 big-endian bytes. */
    public static byte[] intToBytes2(int value) {
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }

    /** The low 16 bits of the int as 2 big-endian bytes. */
    public static byte[] intTo2Bytes(int value) {
        return new byte[]{(byte) (value >>> 8), (byte) value};
    }
}
