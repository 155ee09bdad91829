/*
 * Runs the app's socket client against one in-process stub server that every test of the class
 * shares, started before them and stopped after a last disconnect. connect() builds the config for
 * a freshly logged-in user and registers the receiver, which turns each pushed msgType into its
 * bean and queues it in pushes, while events records the listener's callbacks. The tests wait on
 * those two records and on the server's own view (socketOnline, acked) rather than on fixed delays
 * where they can.
 */
package com.ralneria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonParser;
import com.live.sun.sun_bean.sun_socket.Sun_AnchorStateChangeMsg;
import com.live.sun.sun_bean.sun_socket.Sun_CancelLinkMsg;
import com.live.sun.sun_bean.sun_socket.Sun_NoBalanceMsg;
import com.live.sun.sun_bean.sun_socket.Sun_RequestLinkMsg;
import com.live.sun.sun_bean.sun_socket.Sun_SocketBalanceChange;
import com.live.sun.sun_bean.sun_socket.Sun_SocketQuitLink;
import com.live.sun.sun_bean.sun_socket.Sun_StartCallMsg;
import com.live.sun.sun_manager.Sun_Config;
import com.ralneria.api.LavSocketEventListener;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stub.server.Logins;
import stub.server.StubServer;

/**
 * The app's socket client (LavSocket over the OkSocket stand-in) against the stub server in-process:
 * auth, pulses, pushes, refusal. The pulse runs faster than the app's 5 s so that unanswered pulses
 * would drop the connection within the test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SocketClientTest {
    private static StubServer server;
    /**
     * The listener's callbacks write here while waitFor reads on the test thread, hence a
     * concurrent list.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final BlockingQueue<Object> pushes = new LinkedBlockingQueue<>();
    private final LavSocketReceiver receiver = new LavSocketReceiver() {
        @Override
        public void registerMessageReceiver() {
            // Seven msgTypes, each bound to the bean class built from the push content; a type not
            // listed here gets no handler.
            for (Object[] c : new Object[][] {{2004, Sun_SocketBalanceChange.class}, {2005, Sun_SocketQuitLink.class},
                    {2006, Sun_CancelLinkMsg.class}, {2007, Sun_RequestLinkMsg.class}, {2008, Sun_StartCallMsg.class},
                    {2009, Sun_NoBalanceMsg.class}, {2012, Sun_AnchorStateChangeMsg.class}}) {
                putMessage((int) c[0], (Class<?>) c[1], pushes::add);
            }
        }
    };

    @BeforeClass
    public static void start() throws Exception {
        server = new StubServer().start();
    }

    @AfterClass
    public static void stop() {
        // The client is disconnected before the server stops, so it closes its side first.
        LavSocket.Companion.disConnect();
        server.stop();
    }

    @Test
    public void authenticatesStaysUpAcrossPulsesAndGetsEachPushOnce() throws Exception {
        String[] user = Logins.quickLogin("dev-socket-client");
        connect(user);
        waitFor(() -> events.contains("login") && server.socketOnline(user[0]));
        Thread.sleep(1500); // about 7 pulses; 2 unanswered in a row would disconnect
        assertTrue(LavSocketImpl.Companion.getInstance().isConnected());
        assertTrue(server.socketOnline(user[0]));
        // The receiver is registered again on a live connection; the pushes below must still come
        // out one bean each.
        LavSocket.Companion.registerMessageAndReceiver(receiver); // as a second initSun does

        // msgType, content, the bean it becomes, a field it carries
        Object[][] cases = {
                {2004, "{\"userGold\":120}", Sun_SocketBalanceChange.class, "userGold=120"},
                {2005, "{\"cname\":\"room_1\"}", Sun_SocketQuitLink.class, "cname=room_1"},
                {2006, "{\"reason\":1}", Sun_CancelLinkMsg.class, "reason=1"},
                {2007, "{\"source\":3,\"liveId\":7,\"cname\":\"room_7\",\"uid\":1001,\"price\":60}", Sun_RequestLinkMsg.class, "price=60"},
                {2008, "{\"cname\":\"room_8\",\"otherUid\":1001,\"nickname\":\"Ann\"}", Sun_StartCallMsg.class, "otherUid=1001"},
                {2009, "{\"userGold\":5}", Sun_NoBalanceMsg.class, "userGold=5"},
                {2012, "{\"id\":\"1001\",\"status\":2}", Sun_AnchorStateChangeMsg.class, "status=2"},
        };
        for (Object[] c : cases) {
            String msgId = server.pushToUser(user[0], (int) c[0], JsonParser.parseString((String) c[1]).getAsJsonObject());
            // Waiting for the server's ack before the next push keeps each bean in step with its
            // case row.
            Object got = pushes.poll(5, TimeUnit.SECONDS);
            assertEquals(c[2], got.getClass());
            assertTrue(got.toString(), got.toString().contains((String) c[3]));
            waitFor(() -> server.acked(msgId));
        }
        // 300 ms without a further bean shows that no push was delivered twice, despite the second
        // registration.
        assertNull(pushes.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void refusedAuthEndsTheConnectionForGood() throws Exception {
        String[] user = Logins.quickLogin("dev-socket-expired");
        server.expireTokens(user[0]);
        connect(user);
        waitFor(() -> events.contains("tokenInvalid"));
        // A second later the client is still disconnected and the server lists no socket for the
        // user, so the refusal led to no reconnect in that window.
        Thread.sleep(1000);
        assertFalse(LavSocketImpl.Companion.getInstance().isConnected());
        assertFalse(server.socketOnline(user[0]));
    }

    /** As Sun_SocketManager.initSun does it, after a fresh disconnect. */
    private void connect(String[] user) {
        // Each test starts from a client with no live connection left over from an earlier one.
        LavSocket.Companion.disConnect();
        SocketConfig config = new SocketConfig.TcpBuilder((Application) RuntimeEnvironment.getApplication(),
                Sun_Config.INSTANCE.getSOCKET_URL_Sun(), Integer.parseInt(Sun_Config.INSTANCE.getSOCKET_PORT_Sun()))
                .userId(user[0]).appId(Sun_Config.INSTANCE.getAPP_ID_Sun()).token(user[1]).appKey(Sun_Config.INSTANCE.getAPP_KEY_Sun())
                .pulseFrequency(200).pulseFeedLoseTimes(2).timeOutSeconds(5).reconnectMaxTime(15).reconnectDelayTime(5)
                .statementListener(new LavSocketEventListener() {
                    @Override
                    public void onLoginSuccess(String data) {
                        events.add("login");
                    }

                    @Override
                    public void onTokenIncorrect() {
                        events.add("tokenIncorrect");
                    }

                    @Override
                    public void onTokenInvalid() {
                        events.add("tokenInvalid");
                    }
                }).build();
        // Config first, then the receiver, then connect, so message handling is in place before
        // the client starts connecting.
        LavSocket.Companion.initSocket(config);
        LavSocket.Companion.registerMessageAndReceiver(receiver);
        LavSocket.Companion.connect();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 checks 20 ms apart, about 10 s; the assert after the loop evaluates the
        // condition once more, so a timeout fails the test instead of passing quietly.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}
