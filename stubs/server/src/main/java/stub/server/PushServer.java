// Stand-in for the app's backend (not served): the socket push server.
// Client frames: CC CC | int32 length = 15 + body + 2 | 01 | cmd | seq | 0000 0000 | body | CRC16,
// the CRC checked over bytes [2, length - 2). Server frames carry no CRC tail (length = 15 + body).
// Bodies are TEA-encrypted except AUTH (0x0001), AUTH_RESPONSE (0x8001) and PULSE_RESPONSE (0x8002).
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.holii.chat.BuildConfig;
import com.ralneria.utils.CRC16Util;
import com.ralneria.utils.TeaUtil;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class PushServer {
    static final int AUTH = 0x0001, PULSE = 0x0002, PUSH_ACK = 0x8999;
    static final int AUTH_RESPONSE = 0x8001, PULSE_RESPONSE = 0x8002, PUSH = 0x0999;
    private static final String KEY_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";

    /** One connected client. */
    final class Session {
        final Socket socket;
        String userId;
        byte[] key;

        Session(Socket socket) {
            this.socket = socket;
        }

        synchronized void send(int cmd, byte[] body) throws IOException {
            ByteBuffer f = ByteBuffer.allocate(15 + body.length);
            f.putShort((short) 0xCCCC).putInt(15 + body.length).put((byte) 1).putShort((short) cmd)
                    .putShort((short) nextSeq()).putInt(0).put(body);
            OutputStream out = socket.getOutputStream();
            out.write(f.array());
            out.flush();
        }
    }

    private final Backend backend;
    private final int port;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** Pushes not yet acknowledged (msgId → userId) and every acknowledged msgId. */
    final Map<String, String> unacked = new ConcurrentHashMap<>();
    final Set<String> acked = ConcurrentHashMap.newKeySet();
    /** Everything pushed, in order: {userId, msgType, content}. */
    final List<Object[]> sent = new CopyOnWriteArrayList<>();
    private ServerSocket serverSocket;
    private int seq;

    PushServer(Backend backend, int port) {
        this.backend = backend;
        this.port = port;
    }

    private synchronized int nextSeq() {
        seq = seq % 65534 + 1;
        return seq;
    }

    void start() throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getByName(BuildConfig.SOCKET_HOST), port), 50);
        Thread t = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket s = serverSocket.accept();
                    Thread r = new Thread(() -> serve(new Session(s)), "stub-socket-client");
                    r.setDaemon(true);
                    r.start();
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "stub-socket-accept");
        t.setDaemon(true);
        t.start();
    }

    void stop() throws IOException {
        if (serverSocket != null) serverSocket.close();
        for (Session s : sessions.values()) s.socket.close();
        sessions.clear();
    }

    boolean isOnline(String userId) {
        return sessions.containsKey(userId);
    }

    private void serve(Session s) {
        try (Socket socket = s.socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                byte[] head = new byte[15];
                in.readFully(head);
                ByteBuffer h = ByteBuffer.wrap(head);
                int length = h.getInt(2);
                if ((h.getShort(0) & 0xFFFF) != 0xCCCC || length < 17 || length > 5 << 20) return;
                byte[] frame = Arrays.copyOf(head, length);
                in.readFully(frame, 15, length - 15);
                byte[] crc = CRC16Util.crcTbit(frame, 2, length - 4);
                if (crc[0] != frame[length - 2] || crc[1] != frame[length - 1]) {
                    if (s.userId == null) reply(s, AUTH_RESPONSE, authResult(3, "crc error", null));
                    continue; // a frame that fails its CRC is dropped
                }
                int cmd = h.getShort(7) & 0xFFFF;
                byte[] body = Arrays.copyOfRange(frame, 15, length - 2);
                if (cmd == AUTH) {
                    if (!auth(s, body)) return;
                } else if (s.key != null) {
                    JsonObject msg = JsonParser.parseString(new String(TeaUtil.decrypt(body, s.key), StandardCharsets.UTF_8)).getAsJsonObject();
                    if (cmd == PULSE) {
                        reply(s, PULSE_RESPONSE, "{}");
                    } else if (cmd == PUSH_ACK && msg.has("msgId")) {
                        String id = msg.get("msgId").getAsString();
                        if (unacked.remove(id) != null) acked.add(id);
                    }
                }
            }
        } catch (Exception e) {
            // connection closed or unreadable: the session ends
        } finally {
            if (s.userId != null) sessions.remove(s.userId, s);
        }
    }

    private boolean auth(Session s, byte[] body) throws IOException {
        JsonObject a = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        String userId = a.has("userId") ? a.get("userId").getAsString() : null;
        String token = a.has("token") ? a.get("token").getAsString() : null;
        if (userId == null || token == null || !BuildConfig.APP_KEY.equals(a.has("appKey") ? a.get("appKey").getAsString() : null)
                || !BuildConfig.APP_ID.equals(a.has("appId") ? a.get("appId").getAsString() : null)) {
            reply(s, AUTH_RESPONSE, authResult(1, "param error", null));
            return false;
        }
        int code = backend.socketAuth(userId, token);
        if (code != 0) {
            reply(s, AUTH_RESPONSE, authResult(code, code == 5 ? "token expired" : "token incorrect", null));
            return false;
        }
        StringBuilder key = new StringBuilder();
        for (int i = 0; i < 16; i++) key.append(KEY_CHARS.charAt(random.nextInt(KEY_CHARS.length())));
        reply(s, AUTH_RESPONSE, authResult(0, "", key.toString()));
        s.key = key.toString().getBytes(StandardCharsets.UTF_8);
        s.userId = userId;
        Session old = sessions.put(userId, s);
        if (old != null && old != s) old.socket.close();
        return true;
    }

    private static String authResult(int code, String err, String key) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("errMsg", err);
        if (key != null) o.addProperty("encryptKey", key);
        return o.toString();
    }

    private static void reply(Session s, int cmd, String json) throws IOException {
        s.send(cmd, json.getBytes(StandardCharsets.UTF_8));
    }

    /** Pushes {msgId, msgType, content, droppable:false} to the user if connected; returns the msgId. */
    String push(String userId, int msgType, JsonObject content) {
        String msgId = UUID.randomUUID().toString();
        sent.add(new Object[] {userId, msgType, content.deepCopy()});
        Session s = sessions.get(userId);
        if (s == null) return msgId;
        JsonObject m = new JsonObject();
        m.addProperty("msgId", msgId);
        m.addProperty("msgType", msgType);
        m.addProperty("content", content.toString());
        m.addProperty("droppable", false);
        try {
            unacked.put(msgId, userId);
            s.send(PUSH, TeaUtil.encrypt(m.toString().getBytes(StandardCharsets.UTF_8), s.key));
        } catch (IOException e) {
            unacked.remove(msgId);
        }
        return msgId;
    }

    void pushToAll(int msgType, JsonObject content) {
        for (String userId : sessions.keySet()) push(userId, msgType, content);
    }
}
