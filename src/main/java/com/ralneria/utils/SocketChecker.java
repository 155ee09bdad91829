package com.ralneria.utils;

public final class SocketChecker {

    private SocketChecker() {
    }

    /** The command of a frame: the unsigned big-endian short at header bytes 7–8. */
    public static int optCmd(byte[] head) {
        return (head[7] & 0xFF) << 8 | (head[8] & 0xFF);
    }
}
