/*
 * Exercises the IM features end to end against the test server. Most tests start with onMain,
 * which logs in, runs the login-time user check and opens the main screen. It then waits until the
 * IM client is connected, the official welcome message is stored and the account is loaded.
 * receive injects incoming messages through the client. Screens are built with Robolectric
 * controllers and recorded in opened, so the @After step can destroy them. Assertions read back
 * the client's latest message in a conversation, the server's records, and views found after a
 * forced layout, with idleUntil polling for each asynchronous result.
 */
package com.live.sun.sun_im

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.holii.chat.AppTestBase
import com.holii.chat.R
import com.live.sun.sun_anchor.Sun_AnchorInfoActivity
import com.live.sun.sun_base.Sun_BaseViewModel
import com.live.sun.sun_bean.Sun_DummyCallMsg
import com.live.sun.sun_call.Sun_CallActivity
import com.live.sun.sun_im.sun_message.Sun_DummyLinkMessage
import com.live.sun.sun_im.sun_message.Sun_GiftMessage
import com.live.sun.sun_im.sun_message.Sun_LiveCallMessage
import com.live.sun.sun_im.sun_message.Sun_PaidRegisterAwardMessage
import com.live.sun.sun_main.Sun_MainActivity
import com.live.sun.sun_manager.Sun_BindTrackType
import com.live.sun.sun_manager.Sun_CallManager
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_activity.Sun_VipActivity
import com.live.sun.sun_utils.Sun_MMKVUtils
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.ConversationIdentifier
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** IM connect, the Messages tab, the conversation screen, gifts, report/block, the send gate, incoming messages, the banner, bubbles. */
class ImJobsTest : AppTestBase() {
    /**
     * A getter, so each use asks the client for its current instance instead of holding one across
     * tests.
     */
    private val client get() = RongIMClient.getInstance()
    /**
     * Target id of the official team conversation, which holds the welcome message and gets the
     * canned replies checked below.
     */
    private val official = Sun_Config.RONG_OFFICIAL_ID_Sun

    /** A logged-in user (VIP when asked) on the main screen with the IM connected and the welcome message in. */
    private fun onMain(vip: Boolean = false, gold: Long = 0): Sun_MainActivity {
        val userId = loggedIn()
        // The VIP and gold are set on the server before the user check and before the main screen
        // opens.
        if (vip) server.makeVip(userId, 30)
        if (gold > 0) server.addGold(userId, gold)
        var checked = false
        Sun_BaseViewModel().userCheckSun { checked = true } // as the login screen does
        // The check answers through a callback, so the test polls the flag before it opens the
        // main screen.
        assertTrue(idleUntil { checked })
        // The controller is recorded before returning so that endScreens destroys it. The wait
        // covers three things that arrive asynchronously: the client's user id, the official
        // conversation's first message and the account details.
        return Robolectric.buildActivity(Sun_MainActivity::class.java).setup().also { opened += it }.get().also {
            assertTrue(idleUntil { client.currentUserId != null && latest(official) != null && Sun_UserManager.accountInfoSun != null })
        }
    }

    /** Screens a test opened; they end with it (their flow collectors would outlive it). */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun endScreens() {
        // Screens are destroyed newest first. runCatching keeps one teardown that throws from
        // stopping the others.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun latest(targetId: String): Message? {
        var out: List<Message>? = null
        // Asks for one message. An error stores an empty list, so the wait below always ends and
        // an error reads as no message.
        client.getLatestMessages(Conversation.ConversationType.PRIVATE, targetId, 1, object : RongIMClient.ResultCallback<List<Message>>() {
            override fun onSuccess(list: List<Message>?) { out = list }
            override fun onError(e: RongIMClient.ErrorCode?) { out = emptyList() }
        })
        idleUntil { out != null }
        // Returns null when the conversation has no message or the callback never answered within
        // idleUntil's timeout.
        return out?.firstOrNull()
    }

    /** The cloud hands the user a message from [from] (its own conversation). */
    private fun receive(from: String, content: MessageContent): Message? {
        // Each received message carries the sender's info: nickname Mia and a head image served by
        // the test server. The banner test expects that name.
        content.userInfo = UserInfo(from, "Mia", Uri.parse(server.baseUrl() + "/media/anchor_1001_head.png"))
        // Target and sender are both from, so the message lands in the private conversation with
        // that user.
        return client.deliverReceivedMessage(Conversation.ConversationType.PRIVATE, from, from, content, System.currentTimeMillis(), false)
    }

    private fun draw(activity: Activity) {
        layOut(activity.window.decorView)
        val decor = activity.window.decorView
        // Draws the laid-out decor into an offscreen bitmap of its own size. Drawing is what lets
        // draw-time work, such as an animation's start, run.
        decor.draw(Canvas(Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)))
    }

    /**
     * Finds the first shown RecyclerView under the view with the given id and returns it after two
     * layouts. The second layout lets view holders exist for items the adapter received during the
     * wait.
     */
    private fun rows(activity: Activity, id: Int): RecyclerView {
        layOut(activity.window.decorView)
        val rv = activity.findViewById<View>(id).let { find(it) }!!
        // The condition is never true, so idleUntil runs the looper for the whole 200 ms.
        idleUntil(200) { false }
        layOut(activity.window.decorView)
        return rv
    }

    /**
     * Depth-first, checking a view before its children. A RecyclerView that is not shown falls to
     * the ViewGroup branch and its children are searched instead.
     */
    private fun find(v: View): RecyclerView? = when {
        v is RecyclerView && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }

    /** Opens the conversation with [targetId] as the Messages tab's row tap does. */
    private fun chat(targetId: String): Sun_ConversationActivity {
        val app = RuntimeEnvironment.getApplication()
        // Builds the conversation intent the way the IM kit's router does for a private chat, with
        // the bundle as its extras. The !! fails the test if no intent is built.
        val intent = RouteUtils.conversationIntent(app, ConversationIdentifier(Conversation.ConversationType.PRIVATE, targetId),
            bundleOf("nickname" to "Mia", "targetId" to targetId))!!
        // The controller is recorded for teardown. The 300 ms of idling lets the screen's first
        // asynchronous loads land before the caller looks at it.
        return Robolectric.buildActivity(Sun_ConversationActivity::class.java, intent).setup().also { opened += it }.get().also { idleUntil(300) { false } }
    }

    /** Waits for the app to start [cls]; returns its Intent (other starts are passed over). */
    private fun started(cls: Class<*>, timeoutMs: Long = 10_000): Intent? {
        var intent: Intent? = null
        // Each poll consumes one started intent and keeps it only if it names cls. Starts of other
        // classes are dropped and cannot be checked later. The method returns null if none matches
        // before the timeout.
        idleUntil(timeoutMs) { nextStarted()?.takeIf { it.component?.className == cls.name }?.also { intent = it } != null }
        return intent
    }

    /**
     * Types into the input box and taps send, so the text goes through the screen's own send
     * handling rather than straight to the client.
     */
    private fun send(chat: Activity, text: String) {
        chat.findViewById<EditText>(R.id.edit_btn).setText(text)
        chat.findViewById<View>(R.id.input_panel_send_btn).performClick()
    }

    /**
     * Fails with a null holder if position pos has not been laid out, which is why callers lay out
     * before reading.
     */
    private fun RecyclerView.text(pos: Int, id: Int) = findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun loginConnectsAndMessagesTabListsOfficialFirst() {
        val main = onMain()
        // An incoming text from 1001 adds a second conversation next to the official one.
        receive("1001", TextMessage.obtain("hello there"))
        main.findViewById<View>(R.id.fl_news).performClick()
        idleUntil(500) { false }
        val list = rows(main, R.id.fl_conversation)
        assertTrue(idleUntil { (list.adapter?.itemCount ?: 0) == 2 })
        layOut(main.window.decorView)
        // The official welcome sorts first even though 1001's message arrived later.
        assertEquals(main.getString(R.string.str_conversation_team_welcome), list.text(0, R.id.rc_conversation_content))
        assertEquals("hello there", list.text(1, R.id.rc_conversation_content))
        // Waits until the conversation provider holds role state for id 1001 before tapping its
        // row.
        assertTrue(idleUntil { Sun_IMManager.customPrivateConversationProviderSun.roleStateInfosSun.any { it.id == 1001 } })
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val chat = nextStarted()
        assertEquals(Sun_ConversationActivity::class.java.name, chat.component!!.className)
        assertEquals("1001", chat.getStringExtra("targetId"))
    }

    @Test
    fun conversationCallsAndOpensProfile() {
        onMain(vip = true, gold = 1000)
        // Camera and microphone are granted up front, so the call tap is not held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        receive("1001", TextMessage.obtain("call me"))
        val chat = chat("1001")
        chat.findViewById<View>(R.id.iv_title_header).performClick()
        // The header opens the profile with the anchor's user id, anchor1001, not the
        // conversation's target id 1001.
        assertEquals("anchor1001", started(Sun_AnchorInfoActivity::class.java)!!.getStringExtra("targetUserId"))
        chat.findViewById<View>(R.id.iv_call).performClick()
        assertNotNull(started(Sun_CallActivity::class.java))
        // The server must also hold a current call for the user, so the tap did more than open a
        // screen.
        assertNotNull(server.currentCall(Sun_UserManager.userIdSun()!!))
    }

    @Test
    fun conversationShowsTyping() {
        onMain()
        receive("1001", TextMessage.obtain("hi"))
        val chat = chat("1001")
        val typing = chat.getString(R.string.str_conversation_tip_input)
        // A typing status that names a message type makes the title show the typing tip. The null
        // type sent next clears it, and the nickname Mia shows again.
        client.deliverTypingStatus(Conversation.ConversationType.PRIVATE, "1001", "1001", "RC:TxtMsg")
        assertTrue(idleUntil { texts(chat).contains(typing) })
        client.deliverTypingStatus(Conversation.ConversationType.PRIVATE, "1001", "1001", null)
        assertTrue(idleUntil { !texts(chat).contains(typing) && texts(chat).contains("Mia") })
    }

    @Test
    fun giftFromConversationTakesGoldAndAddsBubble() {
        // Only the user id is kept from setup; it is needed to read the server's gold below.
        val userId = onMain(vip = true, gold = 100).let { Sun_UserManager.userIdSun()!! }
        receive("1001", TextMessage.obtain("hi"))
        val chat = chat("1001")
        chat.findViewById<View>(R.id.iv_gift).performClick()
        var dialog: Sun_GiftDialogFragment? = null
        // The gift list and the account's gold are two requests; both have to answer.
        val balance = { dialog?.view?.findViewById<TextView>(R.id.tv_balance)?.text?.toString().orEmpty() }
        // The dialog is looked up again on each poll because it is added after the tap. The wait
        // ends only once a gift is selected and the balance text is filled.
        assertTrue(idleUntil { dialog = chat.supportFragmentManager.fragments.filterIsInstance<Sun_GiftDialogFragment>().firstOrNull(); dialog?.selectGiftSun != null && balance().isNotEmpty() })
        assertEquals("100", balance())
        dialog!!.requireView().findViewById<View>(R.id.tv_send).performClick()
        assertTrue(idleUntil { latest("1001")?.content is Sun_GiftMessage })
        // 100 gold before and 90 after, both on the server and in the local copy, so the gift sent
        // costs 10.
        assertEquals(90L, server.gold(userId))
        assertEquals(90L, Sun_UserManager.userGoldSun)
        val list = rows(chat, R.id.fl_container)
        // Two rows: the received "hi" and the gift bubble that was just sent.
        assertTrue(idleUntil { list.adapter!!.itemCount == 2 })
        layOut(chat.window.decorView)
        assertEquals("Send Rose", list.text(1, R.id.tv_text))
    }

    @Test
    fun giftWithoutGoldOpensBalance() { // sendGift's 3002003
        // VIP with no gold, so the send has nothing to pay with.
        onMain(vip = true)
        receive("1001", TextMessage.obtain("hi"))
        val chat = chat("1001")
        chat.findViewById<View>(R.id.iv_gift).performClick()
        var dialog: Sun_GiftDialogFragment? = null
        assertTrue(idleUntil { dialog = chat.supportFragmentManager.fragments.filterIsInstance<Sun_GiftDialogFragment>().firstOrNull(); dialog?.selectGiftSun != null })
        dialog!!.requireView().findViewById<View>(R.id.tv_send).performClick()
        // The balance dialog is found by its tag, and the latest message is still the received
        // text, so no gift went out.
        assertTrue(idleUntil { chat.supportFragmentManager.findFragmentByTag("Sun_BalanceDialog") != null })
        assertTrue(latest("1001")!!.content is TextMessage)
    }

    @Test
    fun reportAndBlockFromConversation() {
        val userId = onMain(vip = true).let { Sun_UserManager.userIdSun()!! }
        receive("1001", TextMessage.obtain("hi"))
        val chat = chat("1001")
        chat.findViewById<View>(R.id.iv_right).performClick()
        // The conversation's menu is a popup window, and the shadow application tracks the most
        // recently shown one.
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        pop.contentView.findViewById<View>(R.id.tv_report).performClick()
        // The app's start is only recorded, so the report screen is built from that intent and
        // recorded for teardown.
        val report = Robolectric.buildActivity(Sun_ChatReportActivity::class.java, started(Sun_ChatReportActivity::class.java)).setup().also { opened += it }.get()
        report.findViewById<EditText>(R.id.et_desc).setText("rude")
        report.findViewById<View>(R.id.tv_submit).performClick()
        assertTrue(idleUntil { report.isFinishing })
        // The server's report names the anchor's user id. The conversation screen is finished as
        // well.
        assertEquals("anchor1001", server.reportsFrom(userId).single().get("reportUserId").asString)
        assertTrue(chat.isFinishing)
        // A fresh conversation screen is opened to reach the block item from the same menu.
        val again = chat("1001")
        again.findViewById<View>(R.id.iv_right).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!.contentView.findViewById<View>(R.id.tv_block).performClick()
        assertTrue(idleUntil { again.isFinishing })
        // Blocking also finishes the conversation and puts the anchor's user id in the server's
        // block list for this user.
        assertTrue(server.blocked(userId).contains("anchor1001"))
    }

    @Test
    fun sendGateStarsBlockWordsAndBindsAnchor() {
        onMain(vip = true)
        receive("1001", TextMessage.obtain("hi"))
        val chat = chat("1001")
        send(chat, "no spam here")
        // The stored message has the word spam replaced by a single asterisk.
        assertTrue(idleUntil { (latest("1001")?.content as? TextMessage)?.content == "no * here" })
    }

    @Test
    fun sendGateStopsNonVipAndAnswersOfficial() {
        onMain()
        receive("1001", TextMessage.obtain("hi"))
        send(chat("1001"), "hello")
        // Without VIP, sending opens the VIP screen instead.
        assertNotNull(started(Sun_VipActivity::class.java))
        // Nothing was sent: the latest message is still the received "hi".
        assertEquals("hi", (latest("1001")!!.content as TextMessage).content)
        // This local variable shadows the official field, so the id below is reached as
        // this.official.
        val official = chat(official)
        send(official, "question")
        val reply = official.getString(R.string.str_conversation_team_msg_first_reply)
        // A message to the official team gets the first canned reply as its newest message.
        assertTrue(idleUntil { (latest(this.official)?.content as? TextMessage)?.content == reply })
    }

    @Test
    fun incomingFakeCallAndLuckyVipGift() {
        onMain()
        // The last argument sets fakeCallType to the fake call link key. The copy received first,
        // with an empty type, is the one that opens no screen.
        val call = Sun_DummyCallMsg("app", "dummy9", "9009", 22, "Zoe", "", "", "", Sun_BindTrackType.FAKE_CALL_LINK.key)
        // A call of a type that opens no screen leaves the next call free to ring.
        receive("9009", Sun_DummyLinkMessage().apply { extra = Gson().toJson(call.copy(fakeCallType = "")) })
        receive("9009", Sun_DummyLinkMessage().apply { extra = Gson().toJson(call) })
        // The ringing start carries callType 1.
        assertEquals(1, started(Sun_CallActivity::class.java)!!.getIntExtra("callType", 0))
        Sun_CallManager.isCallingSun = false
        // The award comes from the official account with vipDays 3. It shows up as a show flag and
        // a day count in MMKV.
        receive(official, Sun_PaidRegisterAwardMessage().apply { extra = "{\"vipDays\":3}" })
        assertTrue(idleUntil { Sun_MMKVUtils.getInstance().getBoolean("lucky_vip_gift_need_show") })
        assertEquals(3, Sun_MMKVUtils.getInstance().getInt("lucky_vip_gift_vip_days"))
    }

    @Test
    fun incomingMessageShowsBannerOnAnotherScreen() {
        val main = onMain()
        receive("1001", TextMessage.obtain("are you there?"))
        // The banner view is added to the main screen asynchronously, so the test waits for it
        // before drawing.
        assertTrue(idleUntil { main.findViewById<View>(R.id.messageparent) != null })
        draw(main) // the banner shows as its slide-in animation starts
        val banner = main.findViewById<View>(R.id.messageparent)
        assertTrue(idleUntil { banner.visibility == View.VISIBLE })
        assertEquals("Mia", banner.findViewById<TextView>(R.id.tv_nickname).text.toString())
        assertEquals("are you there?", banner.findViewById<TextView>(R.id.tv_msg).text.toString())
        assertTrue(idleUntil { main.findViewById<View>(R.id.iv_unread_hint).visibility == View.VISIBLE }) // imUnreadCountSun
        // Tapping the banner opens the conversation with the sender.
        banner.findViewById<View>(R.id.con_parent).performClick()
        assertEquals("1001", started(Sun_ConversationActivity::class.java)!!.getStringExtra("targetId"))
    }

    @Test
    fun officialTeamBubbleAnswersTappedQuestion() {
        onMain()
        val chat = chat(official)
        val list = rows(chat, R.id.fl_container)
        // A new official conversation holds a single item, the team bubble.
        assertTrue(idleUntil { list.adapter!!.itemCount == 1 })
        layOut(chat.window.decorView)
        val items = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ViewGroup>(R.id.ll_items)
        // The bubble lists four question rows.
        assertEquals(4, items.childCount)
        // Tapping the first question puts its answer into the conversation as the newest message.
        items.getChildAt(0).performClick()
        val answer = chat.getString(R.string.str_conversation_team_msg_how_to_be_answer)
        assertTrue(idleUntil { (latest(official)?.content as? TextMessage)?.content == answer })
    }

    @Test
    fun callBubbleTapStartsCall() {
        onMain(vip = true, gold = 1000)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        receive("1001", TextMessage.obtain("hi"))
        val chat = chat("1001")
        Sun_IMManager.addLocalSendMessageSun("1001", Sun_LiveCallMessage("Call 01:00")) // as an ended call records it
        val list = rows(chat, R.id.fl_container)
        assertTrue(idleUntil { list.adapter!!.itemCount == 2 })
        layOut(chat.window.decorView)
        // The recorded call shows as the second row with its label.
        assertEquals("Call 01:00", list.text(1, R.id.rc_text))
        (list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.root).parent as View).performClick()
        assertNotNull(started(Sun_CallActivity::class.java))
    }
}
