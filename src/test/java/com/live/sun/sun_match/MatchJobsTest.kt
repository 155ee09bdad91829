/*
 * Exercises matching: the match tab's card states, the matching screen's retries and speed-up, and
 * the result screen's pass, like and countdowns. It also covers match requests from anchors and
 * the free card dialogs. user prepares each test's account: it logs in, runs the login check,
 * grants camera and microphone, adds VIP, cards or gold on the test server and refreshes the
 * account. Tests then take anchors offline so the server's match is predictable. Screens the app
 * starts are built with open, because Robolectric only records starts. The RTC engine and the
 * calling flag are reset before and after each test.
 */
package com.live.sun.sun_match

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.holii.chat.AppTestBase
import com.holii.chat.R
import com.live.sun.sun_anchor.Sun_AnchorInfoActivity
import com.live.sun.sun_base.Sun_BaseViewModel
import com.live.sun.sun_bean.Sun_MatchAnchorResp
import com.live.sun.sun_call.Sun_CallActivity
import com.live.sun.sun_im.IMService
import com.live.sun.sun_main.Sun_MainActivity
import com.live.sun.sun_manager.Sun_CallManager
import com.live.sun.sun_manager.Sun_RtcManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_activity.Sun_VipActivity
import com.live.sun.sun_mine.sun_viewmodel.Sun_BalanceViewModel
import com.live.sun.sun_net.Sun_RetrofitManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** The match tab, the matching screen, the match result, connecting, the free match card dialogs. */
class MatchJobsTest : AppTestBase() {
    /**
     * Set by user, or directly in the review test, and used by every server call that sets up or
     * checks this user.
     */
    private lateinit var userId: String

    /** A logged-in user past the login checks (VIP when [vip], with [cards] and [gold]), camera and microphone allowed. */
    private fun user(vip: Boolean = false, cards: Int = 0, gold: Long = 0) {
        // loggedIn returns the id that the server setup calls below use.
        userId = loggedIn()
        var checked = false
        Sun_BaseViewModel().userCheckSun { checked = true }
        assertTrue(idleUntil { checked })
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        if (vip) server.makeVip(userId, 30)
        if (cards > 0) server.addMatchCards(userId, cards)
        if (gold > 0) server.addGold(userId, gold)
        // Fetches the account again after the server changes, so the match tab sees the VIP, cards
        // and gold just added.
        Sun_BalanceViewModel().getAccountDetailSun()
        assertTrue(idleUntil { Sun_UserManager.accountInfoSun != null })
    }

    /** The main screen on the match tab, once the account is known. */
    private fun matchTab(): Sun_MainActivity = launch(Sun_MainActivity::class.java).also {
        // Opens the match tab, then waits until the account is known and the match button exists.
        it.findViewById<View>(R.id.fl_home).performClick()
        assertTrue(idleUntil { Sun_UserManager.accountInfoSun != null && it.findViewById<View>(R.id.tv_match) != null })
    }

    @Before
    fun quietStart() {
        // The device plays every video the server hands out (Robolectric's player knows none by itself).
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(30_000, 0) }
        // An earlier test's socket and calling flag outlive it (the app's managers are objects): drop them first.
        forgetChecks()
        // A condition that never comes true idles the looper for the full half second, so the
        // teardown's posted work runs before the test.
        idleUntil(500) { false }
    }

    @After
    fun forgetChecks() {
        // Drops any RTC engine a previous step created.
        Sun_RtcManager.instance.destoryEngine()
        Sun_CallManager.isCallingSun = false
    }

    /**
     * Returns null when no fragment has the tag. The cast fails if the fragment is not a
     * DialogFragment.
     */
    private fun FragmentActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** Waits for the app to start [cls] and brings it up; other starts are passed over. */
    private fun <T : Activity> open(cls: Class<T>, timeoutMs: Long = 15_000): T {
        var intent: Intent? = null
        // Start intents for other classes are consumed while polling. The assertion fails the test
        // if cls is not started in time.
        assertTrue(idleUntil(timeoutMs) { nextStarted()?.takeIf { it.component?.className == cls.name }?.also { intent = it } != null })
        // The recorded intent is built into a real screen, taken through setup and returned.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Only anchors [vsIds] stay online (1001 and 1011 have a video, 1002 goes live). */
    private fun onlyOnline(vararg vsIds: Int) = (1001..1012).filter { it !in vsIds }.forEach { server.setAnchorStatus(it, 2) }

    /** A match the server makes for the user, as the matching screen gets it. */
    private fun match(): Sun_MatchAnchorResp = runBlocking { matchService.matchAnchorSun() }.data!!

    /**
     * Passes the match as match_info and the source type as matchFromType; the default type is 0.
     */
    private fun result(info: Sun_MatchAnchorResp, fromType: Int = 0): Sun_MatchResultActivity =
        Robolectric.buildActivity(Sun_MatchResultActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            Sun_MatchResultActivity::class.java).putExtra("match_info", info).putExtra("matchFromType", fromType)).setup().get()

    @Test
    fun nonVipWithoutCardsIsSentToVip() {
        user()
        val main = matchTab()
        // Waits for tv_get, which this account's card state shows, before tapping match.
        assertTrue(idleUntil { main.findViewById<View>(R.id.tv_get).isShown })
        main.findViewById<View>(R.id.tv_match).performClick()
        open(Sun_VipActivity::class.java)
    }

    @Test
    fun vipWithCardMatchesAnAnchor() {
        user(vip = true, cards = 1)
        val main = matchTab()
        // With VIP and a card, iv_daily shows instead, and the match tap opens matching and then a
        // result.
        assertTrue(idleUntil { main.findViewById<View>(R.id.iv_daily).isShown })
        main.findViewById<View>(R.id.tv_match).performClick()
        open(Sun_MatchActivity::class.java)
        val result = open(Sun_MatchResultActivity::class.java)
        assertTrue(result.matchInfoSun!!.linkUid!!.isNotEmpty())
    }

    @Test
    fun fiveMissesShowTheNoMatchDialog() {
        user(vip = true, gold = 100)
        onlyOnline()
        val matching = launch(Sun_MatchActivity::class.java)
        // Every anchor is offline, so each attempt misses. The dialog comes after five attempts,
        // and matchNum holds that count.
        assertTrue(idleUntil(20_000) { matching.dialog("Sun_NoMatchDialog") != null })
        assertEquals(5, matching.matchNum)
    }

    @Test
    fun missesOfANonVipOfferSpeedUp() {
        user(cards = 1)
        onlyOnline()
        val matching = launch(Sun_MatchActivity::class.java)
        val speedUp = matching.findViewById<View>(R.id.tv_speed_up)
        // A non-VIP who keeps missing is offered speed-up, and tapping it leads to VIP.
        assertTrue(idleUntil(20_000) { speedUp.visibility == View.VISIBLE })
        speedUp.performClick()
        open(Sun_VipActivity::class.java)
    }

    @Test
    fun reviewModeSearchesWithoutTheServer() {
        userId = loggedIn() // not past the login checks: review mode
        server.addMatchCards(userId, 1)
        val matching = launch(Sun_MatchActivity::class.java)
        // The screen closes itself with no match attempt counted and shows the no-match toast.
        assertTrue(idleUntil(9_000) { matching.isFinishing })
        assertEquals(0, matching.matchNum)
        assertEquals("No match was found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun videoDateCountsDownToTheAnchorProfile() {
        user(cards = 1)
        // With only anchor 1001 online, the result is a video date that counts down to the
        // profile.
        onlyOnline(1001)
        val info = match()
        val result = result(info)
        val bubbles = result.findViewById<RecyclerView>(R.id.rv_message)
        // One message bubble appears in the result screen.
        assertTrue(idleUntil(3_000) { (bubbles.adapter?.itemCount ?: 0) == 1 })
        assertEquals(info.linkAge.toString(), result.findViewById<TextView>(R.id.tv_age).text.toString())
        // The countdown opens the profile on its own; the 17 second timeout covers it. The intent
        // is marked as coming from a match.
        val profile = open(Sun_AnchorInfoActivity::class.java, 17_000)
        assertTrue(profile.intent.getBooleanExtra("fromMatch", false))
        assertEquals(info.linkUserId, profile.intent.getStringExtra("targetUserId"))
    }

    @Test
    fun passMatchesTheNextAnchor() {
        user(vip = true, cards = 1, gold = 100)
        // Two anchors are online, so the pass has someone else to match.
        onlyOnline(1001, 1011)
        val first = match()
        val result = result(first)
        result.findViewById<View>(R.id.tv_pass).performClick()
        // Pass swaps the match in place, shown by a new cname, and costs 20 gold: 100 becomes 80.
        assertTrue(idleUntil { result.matchInfoSun!!.cname != first.cname })
        assertEquals(80L, server.gold(userId))
        // The like asks the server about the new anchor's channel, and the connecting dialog opens.
        result.findViewById<View>(R.id.anim_like_remote).performClick()
        // The connecting dialog is found by its tag.
        assertTrue(idleUntil { result.dialog("Sun_MatchConnectingDialog") != null })
    }

    @Test
    fun passWithNoAnchorFreeShowsTheNoMatchDialog() {
        user(vip = true, cards = 1, gold = 100)
        onlyOnline(1001)
        val first = match()
        val result = result(first)
        // The user blocks the only anchor online (the end of her call would bring her back online), so no one is free.
        runBlocking { Sun_RetrofitManager.getServiceSun(IMService::class.java).blockUserSun(first.linkAppId, first.linkUserId, 1) }
        result.findViewById<View>(R.id.tv_pass).performClick()
        // With no other anchor free, the pass ends in the no-match dialog.
        assertTrue(idleUntil { result.dialog("Sun_NoMatchDialog") != null })
    }

    @Test
    fun liveMatchOfAPayingVipConnectsTheCall() {
        user(vip = true, cards = 1, gold = 200)
        // With anchor 1002 online, the match is a live one, with lianmaiLinkType 1.
        onlyOnline(1002)
        val info = match()
        assertEquals(1, info.lianmaiLinkType)
        val result = result(info)
        // The countdown group shows with its time filled in before the call starts by itself.
        assertTrue(idleUntil { result.findViewById<View>(R.id.group_time).visibility == View.VISIBLE && result.findViewById<TextView>(R.id.tv_time).text.isNotEmpty() })
        // The call screen starts with callType 2 for the matched anchor, and the result screen
        // finishes.
        val call = open(Sun_CallActivity::class.java, 25_000)
        assertEquals(2, call.intent.getIntExtra("callType", 0))
        assertEquals(info.linkUserId, call.intent.getStringExtra("linkUserId"))
        assertTrue(result.isFinishing)
    }

    @Test
    fun likeOfANonVipWithoutCoinsLeadsToMatchSuccess() {
        user(cards = 1)
        onlyOnline(1001)
        val info = match()
        // A non-VIP with a card but no coins: like opens the match success screen, where answering
        // leads to VIP and refusing leads to the anchor's profile.
        result(info).findViewById<View>(R.id.anim_like_remote).performClick()
        val success = open(Sun_MatchSuccessActivity::class.java)
        success.findViewById<View>(R.id.iv_answer_calling).performClick()
        open(Sun_VipActivity::class.java)
        success.findViewById<View>(R.id.iv_refuse_calling).performClick()
        val profile = open(Sun_AnchorInfoActivity::class.java)
        assertEquals(info.linkUserId, profile.intent.getStringExtra("targetUserId"))
    }

    @Test
    fun matchRequestFromAnAnchorIsAnsweredOrRefused() {
        user(vip = true, gold = 200)
        matchTab()
        // The server can only push the anchor's request once the user's socket is online.
        assertTrue(idleUntil { server.socketOnline(userId) })
        // anchorCalls returns the channel name of the request from anchor 1002.
        val cname = server.anchorCalls(1002, userId, 3)
        val request = open(Sun_MatchResultActivity::class.java)
        assertEquals(cname, request.matchInfoSun!!.cname)
        // The result screen opens in request mode, with the request controls shown.
        assertEquals(View.VISIBLE, request.findViewById<View>(R.id.group_request).visibility)
        request.findViewById<View>(R.id.iv_answer_calling).performClick()
        // Answering fetches start-call info for the same channel.
        assertTrue(idleUntil { request.startCallInfoSun != null })
        assertEquals(cname, request.startCallInfoSun!!.cname)
        server.pushToUser(userId, 2006, com.google.gson.JsonObject()) // she hangs up: back to matching
        // The hang-up push reopens matching and finishes the request screen.
        open(Sun_MatchActivity::class.java)
        assertTrue(request.isFinishing)

        // A copy with empty liveId and cname is opened as an IM dummy match; refusing it finishes
        // the screen.
        val dummy = result(request.matchInfoSun!!.copy(liveId = "", cname = ""), Sun_MatchResultActivity.MATCH_FROM_TYPE_IM_DUMMY)
        dummy.findViewById<View>(R.id.iv_refuse_calling).performClick()
        assertTrue(dummy.isFinishing)
    }

    @Test
    fun dummyMatchAnsweredBindsAnAnchor() {
        user(vip = true, gold = 200)
        onlyOnline(1002)
        // A dummy match for anchor 1002 with an empty cname; answering it has to bind to a real
        // channel.
        val dummy = Sun_MatchAnchorResp("", userId, "1002", "", "", "Mia", null, 22, null, 1, null, null, 0, 1, 1, true, "", "", "", 0)
        val result = result(dummy, Sun_MatchResultActivity.MATCH_FROM_TYPE_IM_DUMMY)
        result.findViewById<View>(R.id.iv_answer_calling).performClick()
        // Answering turns the screen into an ordinary match. The channel it fills in is the one
        // the server records as the user's current call.
        assertTrue(idleUntil { result.matchFromTypeSun == Sun_MatchResultActivity.MATCH_FROM_TYPE_MATCH })
        assertNotEquals("", result.matchInfoSun!!.cname)
        assertEquals(result.matchInfoSun!!.cname, server.currentCall(userId))
    }

    @Test
    fun freeCardGetAndReceiveOpensMatching() {
        user()
        val main = matchTab()
        main.findViewById<View>(R.id.ll_card_num).performClick()
        // Tapping the card count opens the rules dialog.
        assertTrue(idleUntil { main.dialog("Sun_MatchRuleDialog") != null })
        assertTrue(idleUntil { main.findViewById<View>(R.id.tv_get).isShown })
        main.findViewById<View>(R.id.iv_bg_card_free).performClick()
        // Tapping the free card opens the get dialog.
        assertTrue(idleUntil { main.dialog("Sun_MatchCardGetDialogFragment") != null })
        main.dialog("Sun_MatchCardGetDialogFragment")!!.requireView().findViewById<View>(R.id.tv_get).performClick()
        // Getting the card opens the receive dialog and switches the free card to its tomorrow
        // state.
        assertTrue(idleUntil { main.dialog("Sun_MatchCardReceiveDialog") != null && main.findViewById<View>(R.id.tv_tomorrow).isShown })
        main.findViewById<View>(R.id.iv_bg_card_free).performClick()
        // In the tomorrow state, the same tap opens the come-back-tomorrow dialog.
        assertTrue(idleUntil { main.dialog("Sun_TomorrowBackDialog") != null })
        // Random match in the receive dialog starts matching.
        main.dialog("Sun_MatchCardReceiveDialog")!!.requireView().findViewById<View>(R.id.tv_random_match).performClick()
        open(Sun_MatchActivity::class.java)
    }
}
