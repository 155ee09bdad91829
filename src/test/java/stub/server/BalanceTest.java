/*
 * Checks over the socket that every gold change is pushed. A gift is refused without gold and
 * deducts its price once gold is added. A paid call is charged per interval until the balance runs
 * out. Each test logs in its own device so users don't share gold, while the one server started
 * for the class keeps any settings a test changes.
 */
package stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stub.server.ApiClient.code;
import static stub.server.ApiClient.fields;

import com.google.gson.JsonObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Gold moves only with gifts and call minutes, each change pushed as 2004 over the socket. */
public class BalanceTest {
    static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = new StubServer().start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    /**
     * Logs in, then authenticates the socket. Code 0 means teaKey is set, which every awaitPush()
     * in these tests needs.
     */
    private static ApiClient connected(String device) throws Exception {
        ApiClient app = new ApiClient(device);
        app.quickLogin();
        assertEquals(0, app.connect().get("code").getAsInt());
        return app;
    }

    @Test
    public void giftDeductsGoldAndPushesBalance() throws Exception {
        ApiClient app = connected("dev-gift");
        // Refused with 3002003, the gift-balance code, while the user cannot pay for goods 2.
        assertEquals("3002003", code(app.call("vivalive-order", "v.o.sendGift", "sendGift", fields("goodsId", "2", "goodsNum", "1", "receiverUserId", "anchor1001"))));
        server.addGold(app.userId, 120);
        // Adding gold pushes the new balance as a 2004.
        assertEquals(120, app.awaitPush(2004).get("userGold").getAsLong());
        JsonObject r = app.call("vivalive-order", "v.o.sendGift", "sendGift", fields("goodsId", "2", "goodsNum", "1", "receiverUserId", "anchor1001"));
        // Worked: 120 minus one goods 2, which costs 50 here, leaves 70. That is returned as
        // senderGold and pushed again as a 2004.
        assertEquals(70, r.getAsJsonObject("data").get("senderGold").getAsLong());
        assertEquals(70, app.awaitPush(2004).get("userGold").getAsLong());
        assertEquals(70, server.gold(app.userId));
    }

    @Test
    public void callChargesEachMinuteWarnsThenEnds() throws Exception {
        ApiClient app = connected("dev-call");
        // Each charging interval lasts 300 ms, so the whole call below ends in about a second.
        server.setChargeIntervalMs(300);
        // With auto-answer off, the call keeps ringing until the test picks it up with
        // anchorAnswers().
        server.setAutoAnswer(false);
        // anchor1001 costs 60 a minute
        assertEquals("30090022", code(app.call("vivalive-room", "v.r.requestLink", "requestLink", fields("linkUserId", "anchor1001"))));
        // 130 covers two intervals at 60 with 10 left over.
        server.addGold(app.userId, 130);
        app.awaitPush(2004);
        JsonObject req = app.call("vivalive-room", "v.r.requestLink", "requestLink", fields("linkUserId", "anchor1001"));
        String cname = req.getAsJsonObject("data").get("cname").getAsString();
        // Creating the call marks the anchor busy, which is pushed to all users as 2012 with
        // status 1.
        assertEquals(1, app.awaitPush(2012).get("status").getAsInt());
        assertTrue(server.anchorAnswers(cname));
        assertEquals(cname, app.awaitPush(2008).get("cname").getAsString());
        // Type 1 reports the caller's stream. The call is already answered and not yet charging,
        // so charging starts at once and each interval is charged at its start.
        app.call("vivalive-room", "v.r.appCallBackOneToOne", "appCallBackOneToOne", fields("cname", cname, "type", "1"));
        // Trace: 130 - 60 = 70, then 70 - 60 = 10. Since 10 cannot pay the next interval, a 2009
        // warning follows. The third interval ends the call with 2005, and the freed anchor is
        // announced online as 2012 with status 0.
        assertEquals(70, app.awaitPush(2004).get("userGold").getAsLong());
        assertEquals(10, app.awaitPush(2004).get("userGold").getAsLong());
        assertEquals(10, app.awaitPush(2009).get("userGold").getAsLong());
        assertEquals(cname, app.awaitPush(2005).get("cname").getAsString());
        assertEquals(0, app.awaitPush(2012).get("status").getAsInt());
        assertEquals(10, server.gold(app.userId));
    }
}
