/*
 * Sends the same device-login body with four signs: a made-up one, one over a different body, one
 * over a different module, and the correct one. Only the last is answered with 200; the others get
 * 401.
 */
package stub.server;

import static org.junit.Assert.assertEquals;
import static stub.server.ApiClient.code;
import static stub.server.ApiClient.fields;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The server answers only requests signed as Sun_BodyInterceptor signs them. */
public class SignCheckTest {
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
    public void refusesBadSignAndTamperedBody() throws Exception {
        ApiClient app = new ApiClient("dev-sign");
        // There is no login yet, so the bodies carry no userAuth; they differ only in
        // adjustNetwork.
        String body = app.body(fields("accountType", "7", "accessToken", "quick login", "adjustNetwork", ""));
        String other = app.body(fields("accountType", "7", "accessToken", "quick login", "adjustNetwork", "Organic"));
        assertEquals("401", code(app.post("user", "v.u.thirdAuth", "thirdAuth", body, "0123456789ABCDEF0123456789ABCDEF")));
        // A sign made for the other body is well-formed, but it covers a different body than the
        // one posted.
        assertEquals("401", code(app.post("user", "v.u.thirdAuth", "thirdAuth", body, app.sign("user", "thirdAuth", other))));
        assertEquals("401", code(app.post("user", "v.u.thirdAuth", "thirdAuth", body, app.sign("vivalive-room", "thirdAuth", body))));
        assertEquals("200", code(app.post("user", "v.u.thirdAuth", "thirdAuth", body, null)));
    }
}
