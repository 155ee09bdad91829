/*
 * Plays the app's side against the stub server in tests. body() builds the JSON envelope, and
 * post() encrypts the routing headers and signs the envelope. quickLogin() stores the userId and
 * token that every later body() and authBody() carries. The socket half needs that login first:
 * connect() sends the auth frame and keeps the TEA key from a successful answer, and awaitPush()
 * uses that key to decrypt pushes and encrypt their acks. One timestamp, fixed when the client is
 * built, goes into every header and signature, so the two always agree.
 */
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.holii.chat.BuildConfig;
import com.ralneria.utils.CRC16Util;
import com.ralneria.utils.TeaUtil;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/** Sends requests to the stub server as Sun_BodyInterceptor builds them, and speaks the socket protocol as the app's client. */
final class ApiClient {
    /**
     * Sent in the clear as the publicKey header, and also the AES key for the appId, method and
     * module headers and for the module inside the sign.
     */
    static final String PUBLIC_KEY = "YOUR_AES_KEY_16B";
    final String device;
    /**
     * Taken once per client: every request from this instance repeats the same timestamp header,
     * and sign() uses the same value, so a signature from sign() matches what post() sends.
     */
    final String timestamp = String.valueOf(System.currentTimeMillis());
    /**
     * Both stay null until quickLogin(). A non-null token makes body() add the userAuth block, and
     * the tests overwrite or clear token to steer that.
     */
    String userId, token;

    ApiClient(String device) {
        this.device = device;
    }

    /** The JSON body the interceptor sends for these form fields. */
    String body(Map<String, String> fields) {
        // The envelope has up to three parts: baseParams about the app and device, business with
        // fixed defaults plus the caller's fields, and userAuth once logged in.
        JsonObject base = new JsonObject();
        base.addProperty("appId", BuildConfig.APP_ID);
        base.addProperty("appKey", BuildConfig.APP_KEY);
        base.addProperty("device", device);
        base.addProperty("gps_adid", "");
        JsonObject business = new JsonObject();
        business.addProperty("packageAppId", BuildConfig.APP_ID);
        business.addProperty("productId", "309");
        business.addProperty("appId", BuildConfig.APP_ID);
        business.addProperty("ip", "");
        // The business sign depends only on build constants, so it is the same for every request.
        business.addProperty("sign", Codec.md5Upper(BuildConfig.APP_ID + BuildConfig.APP_SECRET));
        business.addProperty("appKey", BuildConfig.APP_KEY);
        business.addProperty("device", device);
        // Caller fields go in after the defaults and replace any of the same name. TokenTest's
        // queryUser passes appId "holii", which overrides BuildConfig.APP_ID inside business only,
        // not in baseParams.
        fields.forEach(business::addProperty);
        JsonObject req = new JsonObject();
        req.add("baseParams", base);
        req.add("business", business);
        if (token != null) {
            JsonObject auth = new JsonObject();
            auth.addProperty("appId", BuildConfig.APP_ID);
            auth.addProperty("userId", userId);
            auth.addProperty("token", token);
            auth.addProperty("device", device);
            req.add("userAuth", auth);
        }
        return req.toString();
    }

    /**
     * Note the argument order: appId is the dotted service id (for example v.u.thirdAuth) and
     * comes before the short method name. The null sign makes post() compute one.
     */
    JsonObject call(String module, String appId, String method, Map<String, String> fields) throws Exception {
        return post(module, appId, method, body(fields), null);
    }

    /** The interceptor's sign header: MD5 over its keys in TreeSet order, then SIGN_KEY. */
    String sign(String module, String method, String body) throws Exception {
        // Each key is followed by its value in alphabetical key order, then SIGN_KEY is appended.
        // Module enters AES-encrypted, as in its header, while method is plain. A sign made for
        // another module or another body string no longer matches.
        return Codec.md5Upper("content" + body + "method" + method + "module" + Codec.aesEncrypt(PUBLIC_KEY, module)
                + "rpcType" + "dubbo" + "timestamp" + timestamp + BuildConfig.SIGN_KEY);
    }

    /** Posts a raw body; a non-null sign replaces the computed one. */
    JsonObject post(String module, String appId, String method, String body, String sign) throws Exception {
        String encModule = Codec.aesEncrypt(PUBLIC_KEY, module);
        // A caller-given sign is sent unchanged; that is how SignCheckTest sends forged or
        // mismatched signs.
        if (sign == null) sign = sign(module, method, body);
        // Every request goes to the one base URL; the service is named only by the encrypted
        // headers.
        HttpURLConnection c = (HttpURLConnection) new URL(BuildConfig.API_BASE_URL).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("appId", Codec.aesEncrypt(PUBLIC_KEY, appId));
        c.setRequestProperty("method", Codec.aesEncrypt(PUBLIC_KEY, method));
        c.setRequestProperty("module", encModule);
        c.setRequestProperty("publicKey", PUBLIC_KEY);
        c.setRequestProperty("sign", sign);
        c.setRequestProperty("timestamp", timestamp);
        c.setRequestProperty("appVersion", "1");
        c.setRequestProperty("rpcType", "dubbo");
        c.setRequestProperty("appKey", BuildConfig.APP_HEAD_NET_KEY);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws an IOException on an HTTP error status. So refusals that the
        // tests check by their code, such as 401, must come back as a JSON body with a success
        // status.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Takes alternating keys and values. The TreeMap sorts the keys, so the business JSON lists
     * them alphabetically. An odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    static Map<String, String> fields(String... kv) {
        Map<String, String> m = new TreeMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    /** quickLoginSun: keeps the user and token as Sun_UserManager would. */
    JsonObject quickLogin() throws Exception {
        // accountType 7 is the device login. The server keys the user by the device the body
        // names, so a second quickLogin on the same device returns the same userId with a fresh
        // token.
        JsonObject r = call("user", "v.u.thirdAuth", "thirdAuth", fields("accountType", "7", "accessToken", "quick login", "adjustNetwork", ""));
        userId = r.getAsJsonObject("data").getAsJsonObject("userInfo").get("userId").getAsString();
        token = r.getAsJsonObject("data").get("token").getAsString();
        return r;
    }

    // ---------------------------------------------------------------- socket

    Socket socket;
    /**
     * The socket key, set only when connect() gets code 0. awaitPush() needs it, so it must follow
     * a successful connect().
     */
    byte[] teaKey;

    /**
     * Frame layout: a 2-byte 0xCCCC marker, a 4-byte total length (17 plus the body), a byte 1,
     * the 2-byte command, a 2-byte 1, a 4-byte zero, then the body and a 2-byte CRC. An empty body
     * gives a 17-byte frame with a 15-byte head.
     */
    static byte[] frame(int cmd, byte[] body) {
        ByteBuffer f = ByteBuffer.allocate(17 + body.length);
        f.putShort((short) 0xCCCC).putInt(17 + body.length).put((byte) 1).putShort((short) cmd).putShort((short) 1).putInt(0).put(body);
        byte[] b = f.array();
        // The last two bytes are still zero from allocate() when the CRC is taken, and are then
        // overwritten with it. SocketTest flips one of them to get a frame the server rejects.
        byte[] crc = CRC16Util.crcTbit(b, 2, b.length - 4);
        b[b.length - 2] = crc[0];
        b[b.length - 1] = crc[1];
        return b;
    }

    /** Reads one server frame: {cmd, body}. */
    Object[] read() throws IOException {
        // DataInputStream adds no buffering, so wrapping the socket stream anew on each call loses
        // no bytes between frames.
        DataInputStream in = new DataInputStream(socket.getInputStream());
        byte[] head = new byte[15];
        in.readFully(head);
        ByteBuffer h = ByteBuffer.wrap(head);
        // The length at offset 2 counts the 15-byte head, so the body is the length minus 15. A
        // frame of length 17 has a 2-byte body.
        byte[] body = new byte[h.getInt(2) - 15];
        in.readFully(body);
        // The command sits at offset 7, after the marker, the length and one byte. Masking with
        // 0xFFFF reads it unsigned, so 0x8001 comes back as 32769, not -32767, and compares equal
        // to int literals.
        return new Object[] {h.getShort(7) & 0xFFFF, body};
    }

    /** AuthMessage's body. */
    byte[] authBody() {
        JsonObject auth = new JsonObject();
        auth.addProperty("appId", BuildConfig.APP_ID);
        auth.addProperty("userId", userId);
        auth.addProperty("token", token);
        auth.addProperty("appKey", BuildConfig.APP_KEY);
        return auth.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Connects and sends AUTH; returns the 0x8001 answer. */
    JsonObject connect() throws IOException {
        socket = new Socket(BuildConfig.SOCKET_HOST, BuildConfig.SOCKET_PORT);
        // With a 10-second read timeout, read() throws SocketTimeoutException when an expected
        // frame never comes, so awaitPush() cannot wait forever.
        socket.setSoTimeout(10_000);
        // The auth frame and its answer are plain JSON; only later traffic is TEA-encrypted.
        socket.getOutputStream().write(frame(0x0001, authBody()));
        Object[] f = read();
        JsonObject r = JsonParser.parseString(new String((byte[]) f[1], StandardCharsets.UTF_8)).getAsJsonObject();
        // A failed auth, such as code 5 for an expired token in TokenTest, leaves teaKey as it
        // was. The answer is returned for the caller to check.
        if (r.get("code").getAsInt() == 0) teaKey = r.get("encryptKey").getAsString().getBytes(StandardCharsets.UTF_8);
        return r;
    }

    /** Waits for the next push of that type, acknowledging every push on the way as LavMessageParser does; returns its content. */
    JsonObject awaitPush(int msgType) throws IOException {
        while (true) {
            Object[] f = read();
            // Only command 0x0999 carries pushes; any other frame, such as a pulse answer, is
            // dropped here.
            if ((int) f[0] != 0x0999) continue;
            JsonObject m = JsonParser.parseString(new String(TeaUtil.decrypt((byte[]) f[1], teaKey), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject ack = new JsonObject();
            ack.add("msgId", m.get("msgId"));
            // Every push read is acked with its msgId before its type is checked. Pushes of other
            // types are therefore acked and then lost to the caller, so tests must await pushes in
            // the order the server sends them.
            socket.getOutputStream().write(frame(0x8999, TeaUtil.encrypt(ack.toString().getBytes(StandardCharsets.UTF_8), teaKey)));
            // The message's content field is itself a JSON string, so it is parsed a second time.
            if (m.get("msgType").getAsInt() == msgType) return JsonParser.parseString(m.get("content").getAsString()).getAsJsonObject();
        }
    }

    static String code(JsonObject r) {
        // getAsString turns a numeric code into its digits, so tests compare codes as strings such
        // as "200".
        return r.get("code").getAsString();
    }

}
