/*
 * Runs the Google Play purchase path end to end. The user makes an order with recharge, the test
 * issues a purchase token for it, and the app's purchase check is replayed with that token. Wrong
 * tokens, signs or products are refused with 30070002. A good check grants VIP and the product's
 * gold award, and a token already spent pays for no other order.
 */
package stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static stub.server.ApiClient.code;
import static stub.server.ApiClient.fields;

import com.google.gson.JsonObject;
import com.holii.chat.BuildConfig;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Nobody starts VIP or with gold; only a checked purchase of the server's own order pays out, once. */
public class PurchaseTest {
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
     * Returns the server's orderId, which check() must put into extra for the server to find the
     * order.
     */
    private static String order(ApiClient app, String sku) throws Exception {
        JsonObject r = app.call("vivalive-order", "v.o.recharge", "recharge", fields("goodsUniqueCode", sku, "payChannel", "googleplay",
                "buyGoodsType", "1", "userId", app.userId));
        return r.getAsJsonObject("data").get("orderId").getAsString();
    }

    /** payCheckGoogleSubscribeSun as Sun_GPPayUtils sends it. */
    private static JsonObject check(ApiClient app, String sku, String orderId, String token, String sign) throws Exception {
        // extra carries orderId, appId and userId as a JSON string, and the sign covers that
        // string verbatim.
        JsonObject info = new JsonObject();
        info.addProperty("orderId", orderId);
        info.addProperty("appId", BuildConfig.APP_ID);
        info.addProperty("userId", app.userId);
        String extra = info.toString();
        // With no sign given, the test builds it the way the server checks it: over APP_ID, token,
        // product, extra and "google-pay" joined.
        if (sign == null) sign = StubServer.paySign(BuildConfig.APP_ID + token + sku + extra + "google-pay");
        return app.call("vivalive-pay", "v.video.pay.payRemoteService.payCheckGoogleSubscribe", "payCheckGoogleSubscribe",
                fields("payProductId", sku, "subscriptionId", sku, "payToken", token, "receipt", token, "extra", extra,
                        "packageName", "com.holii.chat", "sign", sign));
    }

    private static JsonObject account(ApiClient app) throws Exception {
        return app.call("vivalive-account", "v.ac.getUserAccountDetail", "getUserAccountDetail", fields("userId", app.userId))
                .getAsJsonObject("data");
    }

    @Test
    public void vipOnlyThroughACheckedOrder() throws Exception {
        ApiClient app = new ApiClient("dev-pay");
        app.quickLogin();
        assertEquals(0, account(app).get("vipStatus").getAsInt());
        assertEquals(0, account(app).get("gold").getAsLong());
        String orderId = order(app, "vip_week");
        // A token the server never issued maps to no order, so the check fails.
        assertEquals("30070002", code(check(app, "vip_week", orderId, "made-up-token", null)));
        String token = server.issuePurchaseToken(orderId);
        // Right token, wrong sign: refused before the order is even looked at.
        assertEquals("30070002", code(check(app, "vip_week", orderId, token, "BAD")));
        // The sign is computed for vip_month, so it passes, but the order was made for vip_week,
        // so the product does not match.
        assertEquals("30070002", code(check(app, "vip_month", orderId, token, null)));
        assertFalse(server.isVip(app.userId));

        // The first good check marks the order paid and ties the token to it.
        assertEquals("200", code(check(app, "vip_week", orderId, token, null)));
        JsonObject acc = account(app);
        assertEquals(1, acc.get("vipStatus").getAsInt());
        // VIP products add days and pay their gold award; the vip_week data gives 50.
        assertEquals(50, acc.get("gold").getAsLong());
        // The same purchase token pays no second order.
        String second = order(app, "vip_week");
        // The token maps to the first order, not this one, so this check is refused and gold stays
        // 50.
        assertEquals("30070002", code(check(app, "vip_week", second, token, null)));
        assertTrue(server.isVip(app.userId));
        assertEquals(50, server.gold(app.userId));
    }
}
