package com.ralneria.utils;

/**
 * CRC-16/CCITT-FALSE (polynomial 0x1021, initial value 0xFFFF, no reflection, no final XOR),
 * computed with a 256-entry table. A frame's check covers its bytes from the length field to the
 * end of the body and is written big-endian after the body.
 */
public final class CRC16Util {

    private static final int[] TABLE = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i << 8;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            TABLE[i] = crc & 0xFFFF;
        }
    }

    private CRC16Util() {
    }

    private static int crc16(byte[] data, int offset, int len) {
        int crc = 0xFFFF;
        for (int i = offset; i < offset + len; i++) {
            crc = ((crc << 8) ^ TABLE[((crc >>> 8) ^ data[i]) & 0xFF]) & 0xFFFF;
        }
        return crc;
    }

    /** The CRC of data[offset, offset + len) as two big-endian bytes. */
    public static byte[] crcTbit(byte[] data, int offset, int len) {
        int crc = crc16(data, offset, len);
        return new byte[]{(byte) (crc >>> 8), (byte) crc};
    }
}
