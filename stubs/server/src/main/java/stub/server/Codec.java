// Stand-in for the app's backend (not served): the byte-level codecs it shares with the app —
// header AES, MD5 signs, and the socket's TEA and CRC16. TEA and CRC16 come from the app's
// com.ralneria.utils.TeaUtil / CRC16Util when those are on the class path, so both sides run one
// algorithm; until then the same contract is computed here.
package stub.server;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class Codec {
    private Codec() {}

    /** Reverses Sun_BodyInterceptor.encryptByAES: Base64(AES/ECB/PKCS5(key = publicKey bytes)). */
    static String aesDecrypt(String key, String base64) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(c.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    static String aesEncrypt(String key, String plain) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    /** Upper-case hex MD5 of the UTF-8 text, as the interceptor's byte2hexSun(getMD5DigestSun(...)). */
    static String md5Upper(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- socket codecs ----

    private static Method appMethod(String cls, String name, Class<?>... types) {
        try {
            return Class.forName(cls).getMethod(name, types);
        } catch (Throwable t) {
            return null;
        }
    }

    private static final Method TEA_ENC = appMethod("com.ralneria.utils.TeaUtil", "encrypt", byte[].class, byte[].class);
    private static final Method TEA_DEC = appMethod("com.ralneria.utils.TeaUtil", "decrypt", byte[].class, byte[].class);
    private static final Method CRC = appMethod("com.ralneria.utils.CRC16Util", "crcTbit", byte[].class, int.class, int.class);

    static byte[] teaEncrypt(byte[] data, byte[] key) {
        if (TEA_ENC != null) return (byte[]) invoke(TEA_ENC, data, key);
        int pad = 8 - data.length % 8;
        byte[] buf = Arrays.copyOf(data, data.length + pad);
        Arrays.fill(buf, data.length, buf.length, (byte) pad);
        ByteBuffer b = ByteBuffer.wrap(buf);
        int[] k = teaKey(key);
        for (int i = 0; i < buf.length; i += 8) {
            int v0 = b.getInt(i), v1 = b.getInt(i + 4), sum = 0;
            for (int r = 0; r < 32; r++) {
                sum += 0x9E3779B9;
                v0 += ((v1 << 4) + k[0]) ^ (v1 + sum) ^ ((v1 >>> 5) + k[1]);
                v1 += ((v0 << 4) + k[2]) ^ (v0 + sum) ^ ((v0 >>> 5) + k[3]);
            }
            b.putInt(i, v0).putInt(i + 4, v1);
        }
        return buf;
    }

    static byte[] teaDecrypt(byte[] data, byte[] key) {
        if (TEA_DEC != null) return (byte[]) invoke(TEA_DEC, data, key);
        byte[] buf = Arrays.copyOf(data, data.length - data.length % 8);
        ByteBuffer b = ByteBuffer.wrap(buf);
        int[] k = teaKey(key);
        for (int i = 0; i < buf.length; i += 8) {
            int v0 = b.getInt(i), v1 = b.getInt(i + 4), sum = 0x9E3779B9 * 32;
            for (int r = 0; r < 32; r++) {
                v1 -= ((v0 << 4) + k[2]) ^ (v0 + sum) ^ ((v0 >>> 5) + k[3]);
                v0 -= ((v1 << 4) + k[0]) ^ (v1 + sum) ^ ((v1 >>> 5) + k[1]);
                sum -= 0x9E3779B9;
            }
            b.putInt(i, v0).putInt(i + 4, v1);
        }
        int pad = buf.length == 0 ? 0 : buf[buf.length - 1];
        return Arrays.copyOf(buf, buf.length - (pad >= 1 && pad <= 8 ? pad : 0));
    }

    private static int[] teaKey(byte[] key) {
        ByteBuffer kb = ByteBuffer.wrap(Arrays.copyOf(key, 16));
        return new int[] {kb.getInt(0), kb.getInt(4), kb.getInt(8), kb.getInt(12)};
    }

    /** CRC16 (CCITT, poly 0x1021, init 0) of data[offset, offset+len), two bytes big-endian. */
    static byte[] crc16(byte[] data, int offset, int len) {
        if (CRC != null) return (byte[]) invoke(CRC, data, offset, len);
        int crc = 0;
        for (int i = offset; i < offset + len; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int j = 0; j < 8; j++) crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
        }
        return new byte[] {(byte) (crc >> 8), (byte) crc};
    }

    private static Object invoke(Method m, Object... args) {
        try {
            return m.invoke(null, args);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
