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
import com.live.sun.sun_manager.Sun_SocketManager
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
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** J26–J30: paid calls to anchors, the call screen and its pushes, incoming calls, the robot call screen, the RTC engine. */
class CallJobsTest : AppTestBase() {
    private lateinit var userId: String
    private lateinit var anchor: Sun_AnchorItemBean

    /** A logged-in user (VIP with [gold] when given) on the anchor tab, camera and microphone allowed. */
    private fun onAnchorList(vipGold: Long? = null): Sun_MainActivity {
        userId = loggedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        server.setAutoAnswer(false)
        server.setChargeIntervalMs(600_000)
        if (vipGold != null) {
            server.makeVip(userId, 30)
            server.addGold(userId, vipGold)
        }
        Sun_MMKVUtils.getInstance().putBoolean("main_tab_default_to_anchor", true)
        return launch(Sun_MainActivity::class.java).also {
            assertTrue(idleUntil { server.socketOnline(userId) && Sun_UserManager.accountInfoSun != null })
        }
    }

    /** Taps the call button of the first anchor the list shows online. */
    private fun callFromList(main: Activity) {
        var rv: RecyclerView? = null
        assertTrue(idleUntil { rv = find(main.window.decorView); (rv?.adapter?.itemCount ?: 0) > 1 })
        val adapter = rv!!.adapter as Sun_AnchorAdapter
        val pos = adapter.data.indexOfFirst { it.status == 0 }
        anchor = adapter.data[pos]
        rv!!.scrollToPosition(pos + adapter.headerLayoutCount)
        idleUntil(200) { false }
        rv!!.findViewHolderForAdapterPosition(pos + adapter.headerLayoutCount)!!.itemView.findViewById<View>(R.id.iv_call).performClick()
    }

    private fun find(v: View): RecyclerView? = when {
        v is RecyclerView && v.adapter is Sun_AnchorAdapter && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }

    /** Waits for the app to start [cls] and brings it up; other starts are passed over. */
    private fun <T : Activity> open(cls: Class<T>, timeoutMs: Long = 15_000): ActivityController<T> {
        var intent: Intent? = null
        assertTrue(idleUntil(timeoutMs) { nextStarted()?.takeIf { it.component?.className == cls.name }?.also { intent = it } != null })
        return Robolectric.buildActivity(cls, intent).setup()
    }

    private fun Activity.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** The local call messages of the conversation with the anchor, newest first. */
    private fun callMessages(vsId: Int): List<String> {
        var got: List<Message>? = null
        RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, vsId.toString(), 5,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(t: List<Message>?) { got = t }
                override fun onError(e: RongIMClient.ErrorCode?) {}
            })
        idleUntil { got != null }
        return got.orEmpty().mapNotNull { (it.content as? Sun_LiveCallMessage)?.content }
    }

    @Test
    fun robotCallOffersVipOnAnswer() { // J29
        loggedIn()
        Sun_IMManager.startRobotCallSun(Sun_RobotCallMsg(22, "Mia", null, 2, "IN", null, null, false, 1, "holii", "a1001", 1, 0))
        val robot = open(Sun_RobotCallActivity::class.java).get()
        assertTrue(robot.shows(R.id.group_receive))
        robot.findViewById<View>(R.id.iv_answer_calling).performClick()
        open(Sun_VipActivity::class.java, 1_000)
        robot.findViewById<View>(R.id.iv_quit_calling).performClick()
        assertTrue(robot.isFinishing)
    }
}
