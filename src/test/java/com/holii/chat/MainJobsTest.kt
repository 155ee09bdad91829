/*
 * Robolectric tests of the main screen. Each test logs a device user in through the stub server,
 * sets app flags or server state, and launches Sun_MainActivity through main(). It then turns the
 * looper with idleUntil until the expected tab, view, dialog or started intent shows up. Dialogs
 * are found by their fragment tag, and flows are fed from a background coroutine so that the
 * screen's collectors receive them while the looper turns.
 */
package com.holii.chat

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.live.sun.sun_bean.Sun_ConfigBean
import com.live.sun.sun_common.Sun_PictureActivity
import com.live.sun.sun_main.Sun_DailySignInRewardDialog
import com.live.sun.sun_main.Sun_LinkCardReceiveDialog
import com.live.sun.sun_main.Sun_MainActivity
import com.live.sun.sun_main.Sun_StarAnchorDialog
import com.live.sun.sun_main.Sun_StarCommentDialog
import com.live.sun.sun_main.Sun_UpdateDialog
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_AppManager
import com.live.sun.sun_manager.Sun_CallManager
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_dialog.SubscribeVipDialogFragment
import com.live.sun.sun_bean.Sun_MoneyConfigItemBean
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.live.sun.sun_utils.showDialogFragmentSun
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The main screen, its tabs and badges, the free-card guide, resume checks and the home pop-ups. */
class MainJobsTest : AppTestBase() {

    /**
     * The condition is never true, so idleUntil always runs out. It takes 300 steps of 10 ms on
     * the clock, then idles without moving the clock until 3 s of real time have passed. This
     * gives the start-up calls time to answer, and its false result is ignored.
     */
    private fun main(): Sun_MainActivity = launch(Sun_MainActivity::class.java).also { idleUntil(3_000) { false } }

    /**
     * The index of the ViewPager2's current page, compared with Sun_MainActivity's TAB_POS
     * constants.
     */
    private fun Sun_MainActivity.tab() = findViewById<ViewPager2>(R.id.vp_main).currentItem

    /**
     * Gives null when no fragment with this tag is added; a fragment of another type would throw
     * ClassCastException.
     */
    private fun FragmentActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun <T> emit(flow: MutableSharedFlow<T>, value: T) {
        // emit suspends, so it runs in a new coroutine off the main thread and this returns at
        // once. Callers check the effect with idleUntil, which lets the main-thread collectors
        // run.
        CoroutineScope(Dispatchers.Default).launch { flow.emit(value) }
    }

    @Test
    fun mainStartsRefreshesTokenAndConnectsSocket() {
        val userId = loggedIn()
        val oldToken = Sun_UserManager.token
        val main = main()
        // The stub push server counts the user online only after a socket AUTH with that user id
        // and a valid token.
        assertTrue(idleUntil { server.socketOnline(userId) })
        // The copy taken before launch is the token quick login returned; a different value shows
        // the main screen replaced it.
        assertTrue(Sun_UserManager.token != oldToken)
        assertTrue(idleUntil { Sun_AppConfig.configInfoSun != null })
        assertEquals(Sun_MainActivity.TAB_POS_HOME, main.tab())
    }

    @Test
    fun tabsAndUnreadBadge() {
        loggedIn()
        // Stored before launch, so the screen reads it when it picks its first tab.
        Sun_MMKVUtils.getInstance().putBoolean("main_tab_default_to_anchor", true)
        val main = main()
        assertEquals(Sun_MainActivity.TAB_POS_ANCHOR, main.tab())
        main.findViewById<View>(R.id.fl_mine).performClick()
        assertEquals(Sun_MainActivity.TAB_POS_MINE, main.tab())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.view_tab_bg_mine).visibility)
        // True on the call manager's chat flow moves the pager to the news tab; the IM manager's
        // match flow moves it back to home.
        emit(Sun_CallManager.toChatFlowSun, true)
        assertTrue(idleUntil { main.tab() == Sun_MainActivity.TAB_POS_NEWS })
        emit(Sun_IMManager.toMatchFlowSun, true)
        assertTrue(idleUntil { main.tab() == Sun_MainActivity.TAB_POS_HOME })
        // A count above 99 is capped in the badge: 120 shows as "99+".
        emit(Sun_IMManager.imUnreadCountSun, 120)
        assertTrue(idleUntil { main.findViewById<View>(R.id.iv_unread_hint).visibility == View.VISIBLE })
        assertEquals("99+", main.findViewById<android.widget.TextView>(R.id.tv_unread_count).text.toString())
    }

    @Test
    fun freeLinkCardGuideAndRecommendedAnchors() {
        // One free link card on the server makes the screen show the guide mask over the anchor
        // tab. Tapping the mask hides it, after which the recommended-anchors dialog opens and its
        // list fills from the server.
        server.addLinkCards(loggedIn(), 1)
        val main = main()
        val guide = main.findViewById<View>(R.id.view_mask)
        assertTrue(idleUntil { guide.visibility == View.VISIBLE })
        assertEquals(Sun_MainActivity.TAB_POS_ANCHOR, main.tab())
        guide.performClick()
        assertEquals(View.GONE, guide.visibility)

        assertTrue(idleUntil { main.dialog("Sun_StarAnchorDialog") != null })
        val anchors = main.dialog("Sun_StarAnchorDialog")!!.requireView().findViewById<RecyclerView>(R.id.rv_anchor)
        assertTrue(idleUntil { (anchors.adapter?.itemCount ?: 0) > 0 })
    }

    @Test
    fun resumeLoadsAccount() {
        // A new foreground session: the offer shows once a session, and the object outlives an earlier test's app.
        Sun_AppManager.luckiestRechargeShowedSun = false
        val userId = loggedIn()
        // The server marks this user VIP, so the account loaded on resume turns isVipSun on.
        server.makeVip(userId, 30)
        val main = main()
        assertTrue(idleUntil { Sun_UserManager.accountInfoSun != null })
        assertTrue(Sun_UserManager.isVipSun)
        // a VIP short of gold and without cards is offered the sale once
        assertTrue(idleUntil { main.dialog("SubscribeVipDialogFragment") != null })
        // The sale item travels in the dialog's arguments under "onSaleConfig"; the test only
        // checks that its showType is 6.
        val offer = main.dialog("SubscribeVipDialogFragment")!!.requireArguments().getSerializable("onSaleConfig") as Sun_MoneyConfigItemBean
        assertEquals(6, offer.showType)
    }

    @Test
    fun ratingDialogAfterFreeMatch() {
        loggedIn()
        // Both flags are set before launch so the screen shows the rating dialog during start-up;
        // main() has already idled, so it is looked up without waiting.
        Sun_AppConfig.needShowStarComment = true
        Sun_AppConfig.linkSuccess = true
        val main = main()
        val dialog = main.dialog("Sun_StarCommentDialog") as Sun_StarCommentDialog
        // The done flag is already stored once the dialog shows, before any star is tapped.
        assertTrue(Sun_MMKVUtils.getInstance().getBoolean("starCommentDone"))
        // Three stars give the thank-you group with the got button and no tip. The 600 ms of clock
        // lets the dialog's delayed change run.
        dialog.mBindingSun.ivStar3.performClick()
        idleUntil(600) { false }
        assertEquals(View.VISIBLE, dialog.mBindingSun.groupThx.visibility)
        assertTrue(dialog.mBindingSun.tvGot.isShown && !dialog.mBindingSun.tvTip.isShown)

        showDialogFragmentSun(Sun_StarCommentDialog())
        idleUntil(100) { false }
        (main.dialog("Sun_StarCommentDialog") as Sun_StarCommentDialog).mBindingSun.ivStar5.performClick()
        idleUntil(600) { false }
        // nextStarted takes the oldest intent not yet taken; each call consumes one.
        assertTrue(nextStarted().data.toString().startsWith("market://details?id="))
    }

    @Test
    fun dailySignInFromMatchTab() {
        val userId = loggedIn()
        server.makeVip(userId, 30)
        val main = main()
        // The daily sign-in icon sits on the home tab, so the test switches there first.
        main.findViewById<View>(R.id.fl_home).performClick()
        val daily = main.findViewById<View>(R.id.iv_daily)
        assertTrue(idleUntil { daily.isShown })
        daily.performClick()
        assertTrue(idleUntil { main.dialog("Sun_DailySignInDialogFragment") != null })
        main.dialog("Sun_DailySignInDialogFragment")!!.requireView().findViewById<View>(R.id.tv_sign_in).performClick()
        assertTrue(idleUntil { main.dialog("Sun_DailySignInRewardDialog") != null })
        // One sign-in on the server credits this new user 10 gold, and the reward dialog follows.
        assertEquals(10L, server.gold(userId))
        assertTrue(main.dialog("Sun_DailySignInRewardDialog") is Sun_DailySignInRewardDialog)
    }

    @Test
    fun orphanDialogsBuildAndOpen() {
        loggedIn()
        val main = main()
        val update = Sun_UpdateDialog().apply {
            // The constructor is positional. The version "2.0.1_1" is shown as "2.0.1": the text
            // before the underscore.
            arguments = Bundle().apply { putParcelable("update_info", Sun_ConfigBean(1, 0, 0, null, null, true, "updateVersion", "2.0.1_1", 0, 0, null, 0)) }
        }
        showDialogFragmentSun(update)
        idleUntil(100) { false }
        assertEquals("2.0.1", update.mBindingSun.tvVersionNew.text.toString())
        // The update dialog cannot be dismissed; its button opens the Play Store app by package
        // name.
        assertFalse(update.isCancelable)
        update.mBindingSun.tvUpdate.performClick()
        assertEquals("com.android.vending", nextStarted().`package`)

        val card = Sun_LinkCardReceiveDialog()
        showDialogFragmentSun(card)
        idleUntil(100) { false }
        // The link card dialog's get button starts the main screen again.
        card.mBindingSun.tvGet.performClick()
        assertEquals(Sun_MainActivity::class.java.name, nextStarted().component!!.className)

        val picture = org.robolectric.Robolectric.buildActivity(Sun_PictureActivity::class.java,
            Intent(main, Sun_PictureActivity::class.java).putExtra("picUrl", server.baseUrl() + "/media/user_1.png")).setup().get()
        // The paused Choreographer lays nothing out, so the window is measured here to give the
        // image view a size before its load is awaited.
        layOut(picture.window.decorView)
        assertTrue(idleUntil { picture.mBindingSun.ivPicture.drawable != null }) // the picture fills the screen and loads
    }
}
