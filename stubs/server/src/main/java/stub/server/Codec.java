// Stand-in for the app's backend (not served): the header AES and MD5 signs it shares with
// Sun_BodyInterceptor. (The socket's TEA and CRC16 are the app's own com.ralneria.utils.TeaUtil and
// CRC16Util.)
package stub.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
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
}
