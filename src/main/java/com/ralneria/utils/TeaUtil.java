package com.ralneria.utils;

/**
 * TEA (64-bit blocks, 128-bit key, 32 rounds, big-endian words) over whole message bodies.
 * The body is padded PKCS#7-style to a multiple of 8 bytes before encryption; decrypt removes
 * that padding. Bytes past the last whole block (such as a 2-byte CRC tail) are ignored.
 */
public final class TeaUtil {

    private static final int DELTA = 0x9E3779B9;
    private static final int ROUNDS = 32;

    private TeaUtil() {
    }

    public static byte[] encrypt(byte[] data, byte[] key) {
        int[] k = keyWords(key);
        int pad = 8 - data.length % 8;
        byte[] out = new byte[data.length + pad];
        System.arraycopy(data, 0, out, 0, data.length);
        for (int i = data.length; i < out.length; i++) {
            out[i] = (byte) pad;
        }
        for (int i = 0; i < out.length; i += 8) {
            int v0 = readInt(out, i);
            int v1 = readInt(out, i + 4);
            int sum = 0;
            for (int r = 0; r < ROUNDS; r++) {
                sum += DELTA;
                v0 += ((v1 << 4) + k[0]) ^ (v1 + sum) ^ ((v1 >>> 5) + k[1]);
                v1 += ((v0 << 4) + k[2]) ^ (v0 + sum) ^ ((v0 >>> 5) + k[3]);
            }
            writeInt(out, i, v0);
            writeInt(out, i + 4, v1);
        }
        return out;
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        int[] k = keyWords(key);
        int length = data.length - data.length % 8;
        byte[] out = new byte[length];
        for (int i = 0; i < length; i += 8) {
            int v0 = readInt(data, i);
            int v1 = readInt(data, i + 4);
            int sum = DELTA * ROUNDS;
            for (int r = 0; r < ROUNDS; r++) {
                v1 -= ((v0 << 4) + k[2]) ^ (v0 + sum) ^ ((v0 >>> 5) + k[3]);
                v0 -= ((v1 << 4) + k[0]) ^ (v1 + sum) ^ ((v1 >>> 5) + k[1]);
                sum -= DELTA;
            }
            writeInt(out, i, v0);
            writeInt(out, i + 4, v1);
        }
        int pad = length == 0 ? 0 : out[length - 1] & 0xFF;
        if (pad < 1 || pad > 8) {
            return out;
        }
        for (int i = length - pad; i < length; i++) {
            if ((out[i] & 0xFF) != pad) {
                return out;
            }
        }
        byte[] plain = new byte[length - pad];
        System.arraycopy(out, 0, plain, 0, plain.length);
        return plain;
    }

    /** The first 16 key bytes as four big-endian words; a shorter key is zero-filled. */
    private static int[] keyWords(byte[] key) {
        byte[] k = new byte[16];
        System.arraycopy(key, 0, k, 0, Math.min(16, key.length));
        return new int[]{readInt(k, 0), readInt(k, 4), readInt(k, 8), readInt(k, 12)};
    }

    private static int readInt(byte[] b, int off) {
        return (b[off] & 0xFF) << 24 | (b[off + 1] & 0xFF) << 16 | (b[off + 2] & 0xFF) << 8 | (b[off + 3] & 0xFF);
    }

    private static void writeInt(byte[] b, int off, int v) {
        b[off] = (byte) (v >>> 24);
        b[off + 1] = (byte) (v >>> 16);
        b[off + 2] = (byte) (v >>> 8);
        b[off + 3] = (byte) v;
    }
}
