/*
 * Runs the app against the stub server: a login, then the main screen's launch, which connects the
 * socket, then pushes from the server, checked where the app exposes them: on Sun_SocketManager's
 * flows, in the match and game tabs' balance text, or in the login state. push() returns the
 * server's message id, so a test can also wait for the client's ack.
 */
package com.ralneria

import android.os.Looper
import com.google.gson.JsonParser
import com.holii.chat.AppTestBase
import com.live.sun.SunApp
import com.live.sun.sun_bean.sun_socket.Sun_AnchorStateChangeMsg
import com.live.sun.sun_bean.sun_socket.Sun_CancelLinkMsg
import com.live.sun.sun_bean.sun_socket.Sun_NoBalanceMsg
import com.live.sun.sun_bean.sun_socket.Sun_SocketBalanceChange
import com.live.sun.sun_bean.sun_socket.Sun_SocketQuitLink
import com.live.sun.sun_bean.sun_socket.Sun_StartCallMsg
import com.live.sun.sun_call.Sun_CallActivity
import com.live.sun.sun_login.Sun_LoginActivity
import com.live.sun.sun_game.Sun_GameListFragment
import com.live.sun.sun_main.Sun_MainActivity
import com.live.sun.sun_match.Sun_MatchFragment
import com.live.sun.sun_manager.Sun_CallManager
import com.live.sun.sun_manager.Sun_SocketManager
import com.live.sun.sun_manager.Sun_UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The socket as the app joins it: the main screen connects it, pushes reach the screens' flows, a refused auth logs out. */
class SocketJobsTest : AppTestBase() {

    private fun push(userId: String, type: Int, json: String) =
        server.pushToUser(userId, type, JsonParser.parseString(json).asJsonObject)

    @Test
    fun eachPushReachesItsFlowOnce() {
        // This static can outlive another test; starting false lets the call push below show its
        // effect.
        Sun_CallManager.isCallingSun = false
        val userId = loggedIn()
        launch(Sun_MainActivity::class.java)
        assertTrue(idleUntil { server.socketOnline(userId) })
        val got = CopyOnWriteArrayList<Any>()
        val flows = with(Sun_SocketManager) {
            listOf(balanceChangeFlowSun, quitLinkFlowSun, cancelLinkFlowSun, startCallFlowSun, noBalanceFlowSun, anchorStateChangeFlow)
        }
        // Collected off the main thread into a concurrent list, so beans arrive while the test
        // thread drives the looper.
        val scope = CoroutineScope(Dispatchers.Default)
        flows.forEach { flow -> scope.launch { flow.collect { got += it } } }
        // The test waits until all six flows have a collector before the first push.
        assertTrue(idleUntil { flows.all { it.subscriptionCount.value > 0 } })

        // an anchor calls: the call screen opens and the user counts as in a call until the cancel
        push(userId, 2007, """{"source":1,"liveId":7,"cname":"room_r","uid":1001,"userId":"a1","name":"Ann","age":22,"price":60}""")
        assertTrue(idleUntil { nextStarted()?.component?.className == Sun_CallActivity::class.java.name })
        assertTrue(Sun_CallManager.isCallingSun)
        // Each entry pairs (msgType to content) with the bean it should become; the cancel comes
        // first, so isCallingSun is false again by the end.
        val expected = listOf(
            2006 to """{"reason":1}""" to Sun_CancelLinkMsg(reason = 1),
            2004 to """{"userGold":77}""" to Sun_SocketBalanceChange(userGold = 77),
            2005 to """{"cname":"room_q"}""" to Sun_SocketQuitLink("room_q"),
            2008 to """{"cname":"room_s","otherUid":1001,"userId":"a1","nickname":"Ann"}""" to
                Sun_StartCallMsg(cname = "room_s", otherUid = 1001, userId = "a1", nickname = "Ann"),
            2009 to """{"userGold":3}""" to Sun_NoBalanceMsg(3),
            2012 to """{"id":"1001","status":2}""" to Sun_AnchorStateChangeMsg(id = "1001", status = 2),
        )
        // push.first and push.second read the pair; the call push(...) still resolves to the
        // helper, since a Pair has no invoke.
        for ((push, bean) in expected) {
            val msgId = push(userId, push.first, push.second)
            // Beans match by equals, and the ack shows the client answered each push before the
            // next goes out.
            assertTrue(bean.toString(), idleUntil { got.contains(bean) && server.acked(msgId) })
        }
        assertFalse(Sun_CallManager.isCallingSun)
        // Half a second more for any late duplicate before each bean is counted, which must appear
        // exactly once.
        idleUntil(500) { false }
        expected.forEach { (_, bean) -> assertEquals(bean.toString(), 1, got.count { it == bean }) }
        assertTrue(server.socketOnline(userId)) // the pulses went on meanwhile
        scope.cancel()
    }

    /** Lets the paused Choreographer's next frame run (a new window's traversal barrier holds back the looper's messages). */
    private fun frame() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(20))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun balancePushChangesTheGoldOnTheTabs() {
        val userId = loggedIn()
        server.makeVip(userId, 30) // the match tab shows the balance to VIPs
        val main = launch(Sun_MainActivity::class.java)
        layOut(main.window.decorView) // the pager makes its pages only when laid out
        val pages = main.supportFragmentManager
        // frame() inside the check keeps layout and drawing moving while the socket comes up and
        // the pager makes the game tab.
        assertTrue(idleUntil { frame(); server.socketOnline(userId) && pages.fragments.any { it is Sun_GameListFragment } })
        val match = pages.fragments.filterIsInstance<Sun_MatchFragment>().single().mBindingSun.tvBalance
        val game = pages.fragments.filterIsInstance<Sun_GameListFragment>().single().mBindingSun.tvBalance
        // the tabs listen and the resume's account loads are done
        assertTrue(idleUntil { frame(); Sun_SocketManager.balanceChangeFlowSun.subscriptionCount.value >= 2 && Sun_UserManager.accountInfoSun != null })
        // One more second of frames lets queued work on the screen run before the push.
        idleUntil(1_000) { frame(); false }

        push(userId, 2004, """{"userGold":77}""")
        assertTrue(idleUntil { frame(); match.text.toString() == "77" && game.text.toString() == "77" })
    }

    @Test
    fun refusedSocketAuthLogsTheUserOut() {
        // Each refusal runs on a fresh login: the server expires the user's tokens, or the client
        // holds a token the server never issued.
        for (refuse in listOf<(String) -> Unit>({ server.expireTokens(it) }, { Sun_UserManager.token = "not-a-token" })) {
            val userId = loggedIn()
            refuse(userId) // code 5, then code 2
            // Connects again as the app does; the refused auth must log the user out, open the
            // login screen and leave no socket online.
            Sun_SocketManager.initSun(SunApp.applicationSun)
            assertTrue(idleUntil { !Sun_UserManager.isLoginSun() })
            assertTrue(idleUntil { nextStarted()?.component?.className == Sun_LoginActivity::class.java.name })
            assertFalse(server.socketOnline(userId))
        }
    }
}
