/*
 * Drives the socket by hand. An auth frame with a broken CRC is refused, a fresh connection
 * authenticates, a TEA-encrypted pulse is answered, and a push from the server is received with
 * its ack seen by the server. Each step needs the one before it: the pulse and the push use the
 * key the second auth returns.
 */
package stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.holii.chat.BuildConfig;
import com.ralneria.utils.TeaUtil;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The push socket: CRC-checked auth hands out the TEA key, pulses are answered, pushes arrive and their acks are recorded. */
public class SocketTest {
    static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = new StubServer().start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    @Test
    public void authPulsePushAck() throws Exception {
        ApiClient app = new ApiClient("dev-socket");
        app.quickLogin();
        app.socket = new Socket(BuildConfig.SOCKET_HOST, BuildConfig.SOCKET_PORT);
        app.socket.setSoTimeout(10_000);
        byte[] broken = ApiClient.frame(0x0001, app.authBody());
        // Flipping the low bit of the last CRC byte leaves the body intact but breaks the
        // checksum.
        broken[broken.length - 1] ^= 1;
        app.socket.getOutputStream().write(broken);
        // The refusal comes back as plain JSON with code 3.
        assertEquals(3, JsonParser.parseString(new String((byte[]) app.read()[1], StandardCharsets.UTF_8)).getAsJsonObject().get("code").getAsInt());
        // connect() opens a new socket in place of this one.
        app.socket.close();
        assertEquals(0, app.connect().get("code").getAsInt());

        JsonObject pulse = new JsonObject();
        pulse.addProperty("appId", BuildConfig.APP_ID);
        pulse.addProperty("userId", app.userId);
        pulse.addProperty("appKey", BuildConfig.APP_KEY);
        // Pulses go out TEA-encrypted with the key from auth.
        app.socket.getOutputStream().write(ApiClient.frame(0x0002, TeaUtil.encrypt(pulse.toString().getBytes(StandardCharsets.UTF_8), app.teaKey)));
        Object[] answer = app.read();
        assertEquals(0x8002, answer[0]);
        // The pulse answer, 0x8002, has a plain {} body.
        assertEquals("{}", new String((byte[]) answer[1], StandardCharsets.UTF_8));

        JsonObject content = new JsonObject();
        content.addProperty("cname", "room_x");
        // pushToUser returns the msgId that the ack will name.
        String msgId = server.pushToUser(app.userId, 2005, content);
        assertEquals("room_x", app.awaitPush(2005).get("cname").getAsString());
        // The ack is written before awaitPush() returns, but the server may record it later. So
        // the test polls up to 100 times 10 ms, about a second.
        for (int i = 0; i < 100 && !server.acked(msgId); i++) Thread.sleep(10);
        assertTrue(server.acked(msgId));
    }
}
