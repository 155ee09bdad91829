/*
 * Follows one device's session. A refreshed token replaces the login token. Expiring all of the
 * user's tokens gets 30010204 over HTTP and code 5 on the socket. A new login on the same device
 * gets the same user back. After deleteAccount, the old token gets 30010205 and the device logs in
 * as a new user.
 */
package stub.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static stub.server.ApiClient.code;
import static stub.server.ApiClient.fields;

import com.google.gson.JsonObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Tokens: refreshToken renews, expiry and deleteAccount end them (30010204 / 30010205 force the app's logout). */
public class TokenTest {
    static StubServer server;

    @BeforeClass
    public static void start() throws Exception {
        server = new StubServer().start();
    }

    @AfterClass
    public static void stop() {
        server.stop();
    }

    private static JsonObject queryUser(ApiClient app) throws Exception {
        // appId "holii" here replaces the build's appId inside business only.
        return app.call("user", "v.u.queryUser", "queryUser", fields("appId", "holii", "userId", app.userId));
    }

    private static JsonObject refresh(ApiClient app) throws Exception {
        return app.call("user", "v.u.refreshToken", "refreshToken", fields("userId", app.userId));
    }

    @Test
    public void refreshRenewsAndExpiryOrDeletionEndsTheSession() throws Exception {
        ApiClient app = new ApiClient("dev-token");
        app.quickLogin();
        String first = app.token;
        JsonObject r = refresh(app);
        // call() does not keep the refreshed token, so the test copies it into the client.
        app.token = r.getAsJsonObject("data").get("token").getAsString();
        assertNotEquals(first, app.token);
        assertEquals("200", code(queryUser(app)));

        // Expires every token of the user, including the refreshed one in use.
        server.expireTokens(app.userId);
        assertEquals("30010204", code(queryUser(app)));
        // refreshToken cannot revive an expired session.
        assertEquals("30010204", code(refresh(app)));
        // Socket auth reports the expired token as code 5.
        assertEquals(5, app.connect().get("code").getAsInt());

        String sameUser = app.userId;
        // The same device logs in to the same user with a fresh token.
        app.quickLogin();
        assertEquals(sameUser, app.userId);
        // Deleting drops the user's tokens and unlinks the device.
        assertEquals("200", code(app.call("user", "v.u.deleteAccount", "deleteAccount", fields("userId", app.userId))));
        assertEquals("30010205", code(queryUser(app)));
        // Clears the dead token so the next login body carries no userAuth.
        app.token = null;
        app.quickLogin();
        // The device no longer maps to the deleted user, so the login creates a new one.
        assertNotEquals(sameUser, app.userId);
    }
}
