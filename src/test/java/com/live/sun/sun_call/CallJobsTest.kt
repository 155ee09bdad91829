/*
 * Drives calls between the user and anchors through the test server: outgoing calls from the
 * anchor list, answering, cancelling, rejection, low balance, incoming calls and the robot call.
 * onAnchorList logs in with auto-answer off and a long charge interval, so each test controls when
 * the anchor answers and when charges fall. callFromList finds the visible anchor list, picks the
 * first online anchor and taps her call button; open waits for a started screen and records its
 * controller. closeScreens ends every screen still alive after a test, then idles so requests in
 * flight finish on that test's server.
 */
package com.live.sun.sun_call

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.holii.chat.AppTestBase
import com.holii.chat.R
import com.live.sun.sun_anchor.Sun_AnchorAdapter
import com.live.sun.sun_bean.Sun_AnchorItemBean
import com.live.sun.sun_bean.Sun_RobotCallMsg
import com.live.sun.sun_main.Sun_MainActivity
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_activity.Sun_VipActivity
import com.live.sun.sun_utils.Sun_MMKVUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import com.live.sun.sun_im.sun_message.Sun_LiveCallMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Paid calls to anchors, the call screen and its pushes, incoming calls, the robot call screen, the RTC engine. */
class CallJobsTest : AppTestBase() {
    /**
     * Set by onAnchorList; the server's current-call lookups are keyed by it.
     */
    private lateinit var userId: String
    /**
     * The anchor that callFromList tapped, used later to read her conversation.
     */
    private lateinit var anchor: Sun_AnchorItemBean

    /** A logged-in user (VIP with [gold] when given) on the anchor tab, camera and microphone allowed. */
    private fun onAnchorList(vipGold: Long? = null): Sun_MainActivity {
        userId = loggedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // With auto-answer off, a call keeps ringing until anchorAnswers or anchorRejects is
        // called.
        server.setAutoAnswer(false)
        // 600 s between charges keeps later charges out of the tests, so only the charge at answer
        // counts.
        server.setChargeIntervalMs(600_000)
        if (vipGold != null) {
            server.makeVip(userId, 30)
            server.addGold(userId, vipGold)
        }
        Sun_MMKVUtils.getInstance().putBoolean("main_tab_default_to_anchor", true)
        // The controller goes into opened, so closeScreens ends the main screen too.
        return Robolectric.buildActivity(Sun_MainActivity::class.java).setup().also { opened += it }.get().also {
            assertTrue(idleUntil { server.socketOnline(userId) && Sun_UserManager.accountInfoSun != null })
        }
    }

    /** Taps the call button of the first anchor the list shows online ([before] runs once she is known). */
    private fun callFromList(main: Activity, before: (Sun_AnchorItemBean) -> Unit = {}) {
        var rv: RecyclerView? = null
        // find walks the live view tree on each try, because the list's page may not be attached
        // yet.
        assertTrue(idleUntil { rv = find(main.window.decorView); (rv?.adapter?.itemCount ?: 0) > 1 })
        val adapter = rv!!.adapter as Sun_AnchorAdapter
        // status 0 marks an online anchor. If none is online, indexOfFirst gives -1 and the data
        // lookup throws.
        val pos = adapter.data.indexOfFirst { it.status == 0 }
        // before runs on her bean before the tap; lowBalanceWarnsThenEndsCall uses it to add
        // exactly her price in gold.
        anchor = adapter.data[pos].also(before)
        rv!!.scrollToPosition(pos + adapter.headerLayoutCount)
        layOut(main.window.decorView)
        idleUntil(200) { false }
        rv!!.findViewHolderForAdapterPosition(pos + adapter.headerLayoutCount)!!.itemView.findViewById<View>(R.id.iv_call).performClick()
    }

    /**
     * A depth-first search for the first shown RecyclerView with the anchor adapter; isShown skips
     * pages that are not on screen.
     */
    private fun find(v: View): RecyclerView? = when {
        v is RecyclerView && v.adapter is Sun_AnchorAdapter && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }

    private val opened = mutableListOf<ActivityController<*>>()

    /** Waits for the app to start [cls] and brings it up; other starts are passed over. */
    private fun <T : Activity> open(cls: Class<T>, timeoutMs: Long = 15_000): ActivityController<T> {
        var intent: Intent? = null
        // timeoutMs defaults to 15 s. Callers pass 1 s or 4 s to also require that the screen
        // starts within that time.
        assertTrue(idleUntil(timeoutMs) { nextStarted()?.takeIf { it.component?.className == cls.name }?.also { intent = it } != null })
        return Robolectric.buildActivity(cls, intent).setup().also { opened += it }
    }

    /** The screens a test opened end with it, as the system ends them (the app's managers are objects that outlive the test). */
    @After
    fun closeScreens() {
        // Each live screen is driven through pause, stop and destroy in that order.
        opened.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        idleUntil(1_000) { false } // calls still on their way land on this test's server
    }

    private fun Activity.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** The local call messages of the conversation with the anchor, newest first. */
    private fun callMessages(vsId: Int): List<String> {
        var got: List<Message>? = null
        // Asks for the five newest messages of the private conversation keyed by vsId; the
        // callback fills got.
        RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, vsId.toString(), 5,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>?) { got = t }
                override fun onError(e: RongIMClient.ErrorCode?) {}
            })
        // If onError fires, got stays null and the result is empty.
        idleUntil { got != null }
        // Keeps only call notices and returns their text, for example "Call cancel".
        return got.orEmpty().mapNotNull { (it.content as? Sun_LiveCallMessage)?.content }
    }

    @Test
    fun robotCallOffersVipOnAnswer() {
        loggedIn()
        Sun_IMManager.startRobotCallSun(Sun_RobotCallMsg(22, "Mia", null, 2, "IN", null, null, false, 1, "holii", "a1001", 1, 0))
        val robot = open(Sun_RobotCallActivity::class.java).get()
        // group_receive is the incoming layout, with answer and quit buttons.
        assertTrue(robot.shows(R.id.group_receive))
        robot.findViewById<View>(R.id.iv_answer_calling).performClick()
        // Answering a robot call offers VIP within 1 s instead of connecting.
        open(Sun_VipActivity::class.java, 1_000)
        robot.findViewById<View>(R.id.iv_quit_calling).performClick()
        assertTrue(robot.isFinishing)
    }

    @Test
    fun nonVipCallRingsThenOffersVip() {
        callFromList(onAnchorList())
        val call = open(Sun_CallActivity::class.java).get()
        assertTrue(call.shows(R.id.group_request))
        // A non-VIP call rings on screen, but the server registers no call, and the VIP offer
        // follows within 4 s.
        assertNull(server.currentCall(userId))
        open(Sun_VipActivity::class.java, 4_000)
    }

    @Test
    fun vipCallConnectsOnAnswerAndQuits() {
        callFromList(onAnchorList(vipGold = 1_000))
        val call = open(Sun_CallActivity::class.java).get()
        // For a VIP, the server holds a channel name for the call; anchorAnswers and anchorRejects
        // take it.
        val cname = server.currentCall(userId)
        assertNotNull(cname)
        assertTrue(call.shows(R.id.group_request))
        assertTrue(server.anchorAnswers(cname!!))
        assertTrue(idleUntil { call.shows(R.id.group_calling) })
        // The RTC engine reports the anchor in the channel: her video takes the remote view, the ringing timeout stops.
        assertTrue(idleUntil { call.findViewById<ViewGroup>(R.id.fl_remote).childCount > 0 })
        // Waits past 60 s in 1 s steps; the screen must stay open, so no timeout ends a connected
        // call.
        idleUntil(61_000, 1_000) { false }
        assertFalse(call.isFinishing)
        assertTrue(idleUntil { call.shows(R.id.iv_quit) })
        call.findViewById<View>(R.id.iv_quit).performClick()
        assertTrue(call.isFinishing)
        // Quitting also ends the call on the server.
        assertTrue(idleUntil { server.currentCall(userId) == null })
    }

    @Test
    fun ringingCallCancelledOrRejected() {
        val main = onAnchorList(vipGold = 1_000)
        callFromList(main)
        val call = open(Sun_CallActivity::class.java)
        idleUntil(31_000, 1_000) { false } // self_call_time: the cancel button shows after 30 s
        assertTrue(call.get().shows(R.id.iv_cancel_calling))
        call.get().findViewById<View>(R.id.iv_cancel_calling).performClick()
        assertTrue(call.get().isFinishing)
        assertTrue(idleUntil { server.currentCall(userId) == null })
        // The cancel leaves a local "Call cancel" notice as the newest message with the anchor.
        assertEquals("Call cancel", callMessages(anchor.vsId).firstOrNull())
        // Ended by hand, so that only one call screen is live for the second call.
        call.pause().stop().destroy()

        callFromList(main)
        val again = open(Sun_CallActivity::class.java).get()
        // The rejection finishes the screen and leaves "Call rejected" as the newest notice.
        assertTrue(server.anchorRejects(server.currentCall(userId)!!))
        assertTrue(idleUntil { again.isFinishing })
        assertEquals("Call rejected", callMessages(anchor.vsId).firstOrNull())
    }

    @Test
    fun lowBalanceWarnsThenEndsCall() {
        // Starts with no gold and adds exactly the anchor's price, so the first charge empties the
        // balance.
        callFromList(onAnchorList(vipGold = 0)) { server.addGold(userId, it.price.toLong()) }
        val call = open(Sun_CallActivity::class.java).get()
        server.anchorAnswers(server.currentCall(userId)!!) // the first minute takes all the gold
        assertTrue(idleUntil { call.shows(R.id.group_balance_less) && call.shows(R.id.tv_count_down) })
        assertTrue(idleUntil { call.findViewById<TextView>(R.id.tv_balance).text.toString() == "0" })
        // Once the warning countdown runs out, the screen finishes and the server ends the call.
        idleUntil(61_000, 1_000) { false }
        assertTrue(call.isFinishing)
        assertTrue(idleUntil { server.currentCall(userId) == null })
    }

    @Test
    fun incomingCallRefusedThenAnswered() {
        onAnchorList(vipGold = 1_000)
        // Anchor 1001 rings the user, which opens the call screen in receive mode.
        server.anchorCalls(1001, userId)
        val refused = open(Sun_CallActivity::class.java)
        assertTrue(refused.get().shows(R.id.group_receive))
        refused.get().findViewById<View>(R.id.iv_refuse_calling).performClick()
        assertTrue(refused.get().isFinishing)
        assertTrue(idleUntil { server.currentCall(userId) == null })
        // Ended by hand, so the call that is answered next opens a fresh screen.
        refused.pause().stop().destroy()

        server.anchorCalls(1001, userId)
        val call = open(Sun_CallActivity::class.java).get()
        call.findViewById<View>(R.id.iv_answer_calling).performClick()
        // Answering switches the screen to the calling layout.
        assertTrue(idleUntil { call.shows(R.id.group_calling) })
    }
}
