/*
 * Exercises the main screen's anchor tab against the test server. It covers the tab's two
 * ViewPager2 pages (Explore and Hot), the language filter, paging and refresh, the VIP-only status
 * header and state dots, and the screens a row opens. Private helpers build the path: anchorTab
 * logs in and waits for the socket and account info, page finds a page's fragment, list waits for
 * rows, row scrolls one into view, and dot reads its status drawable. clearState resets the static
 * filter and lucky-gift flags after each test, because Sun_AppConfig and Sun_UserManager outlive a
 * test.
 */
package com.live.sun.sun_anchor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.holii.chat.AppTestBase
import com.holii.chat.R
import com.live.sun.sun_base.Sun_BaseViewModel
import com.live.sun.sun_call.Sun_CallActivity
import com.live.sun.sun_common.Sun_H5Activity
import com.live.sun.sun_main.Sun_MainActivity
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_match.Sun_MatchActivity
import com.live.sun.sun_mine.sun_activity.Sun_VipActivity
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import io.rong.imkit.utils.RouteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** The anchor tab, its Explore/Hot lists, the anchor profile, the media viewer and the lucky-VIP gift dialog. */
class AnchorJobsTest : AppTestBase() {

    /** A logged-in user (VIP when [vip]), checked as login checks one, on the main screen's anchor tab. */
    private fun anchorTab(vip: Boolean = false): Sun_MainActivity {
        // loggedIn returns the user id that the server keys VIP status, gold and socket presence
        // on.
        val userId = loggedIn()
        if (vip) server.makeVip(userId, 30)
        var checked = false
        // userCheckSun runs the same check that login runs. Until it answers, the user counts as a
        // reviewer (see reviewModeHidesRankAndStatusHeader), so waiting here keeps the rank button
        // and status header in play.
        Sun_BaseViewModel().userCheckSun { checked = true }
        assertTrue(idleUntil { checked })
        // The main screen reads this flag at launch to open on the anchor tab.
        Sun_MMKVUtils.getInstance().putBoolean("main_tab_default_to_anchor", true)
        return launch(Sun_MainActivity::class.java).also {
            // Waiting for the socket and account info before returning lets later pushes and
            // balance checks reach a ready screen.
            assertTrue(idleUntil { server.socketOnline(userId) && Sun_UserManager.accountInfoSun != null })
        }
    }

    /** The anchor tab's page [type] (0 Explore, 1 Hot). */
    private fun page(main: Sun_MainActivity, type: Int): Sun_AnchorListSubFragment {
        // idleUntil re-runs the block until the fragment exists and has a view; only then can its
        // binding be read.
        var page: Sun_AnchorListSubFragment? = null
        assertTrue(idleUntil {
            val tab = main.supportFragmentManager.fragments.firstOrNull { it is Sun_AnchorListFragment }
            // ViewPager2 keeps its pages in the anchor tab's child fragment manager under the tags
            // "f0" and "f1". A page not yet created yields null, and the wait goes on.
            page = tab?.childFragmentManager?.findFragmentByTag("f$type") as Sun_AnchorListSubFragment?
            page?.view != null
        })
        return page!!
    }

    /** The list of page [type] once it has more than [min] rows. */
    private fun list(main: Sun_MainActivity, type: Int = 0, min: Int = 0): RecyclerView {
        val rv = page(main, type).mBindingSun.rvAnchor
        // With the default min of 0, this waits until the page holds at least one anchor.
        assertTrue(idleUntil { rv.anchors.size > min })
        return rv
    }

    /** The row of anchor [vsId], laid out. */
    private fun row(main: Activity, rv: RecyclerView, vsId: Int): View {
        val adapter = rv.adapter as Sun_AnchorAdapter
        // Adapter positions count header views first, so the data index is shifted by
        // headerLayoutCount. For example, with one header view, data index 4 is adapter position
        // 5. A vsId not in the list makes the view-holder lookup below fail.
        rv.scrollToPosition(adapter.data.indexOfFirst { it.vsId == vsId } + adapter.headerLayoutCount)
        // Robolectric lays nothing out by itself; the scroll binds the row only after layOut and a
        // short idle.
        layOut(main.window.decorView)
        idleUntil(50) { false }
        return rv.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.vsId == vsId } + adapter.headerLayoutCount)!!.itemView
    }

    /** The status dot drawn on anchor [vsId]'s row. */
    private fun dot(main: Activity, rv: RecyclerView, vsId: Int): Int {
        // Compares constant states, because each getDrawable call returns a new Drawable while
        // drawables from one resource share a constant state.
        val state = row(main, rv, vsId).findViewById<View>(R.id.view_state).background.constantState
        // first throws if the background matches none of the three dots.
        return listOf(R.drawable.shape_dot_online_white, R.drawable.shape_dot_busy_white, R.drawable.shape_dot_offline_white)
            .first { ContextCompat.getDrawable(main, it)!!.constantState == state }
    }

    /** Waits for the app to start [cls] and brings it up. */
    private fun <T : Activity> open(cls: Class<T>): T {
        var intent: Intent? = null
        // Started intents are drained until one for cls turns up; other starts are passed over.
        assertTrue(idleUntil { nextStarted()?.takeIf { it.component?.className == cls.name }?.also { intent = it } != null })
        // Builds the screen with the exact intent the app sent, so its extras can be checked.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private val RecyclerView.anchors get() = (adapter as Sun_AnchorAdapter).data

    /**
     * Walks up the parents to the SmartRefreshLayout that wraps the list. It relies on one being
     * there.
     */
    private fun RecyclerView.refreshLayout(): SmartRefreshLayout {
        var p = parent
        while (p !is SmartRefreshLayout) p = p.parent
        return p
    }

    @After
    fun clearState() {
        // Both values are static and would leak into later tests, so they are reset here.
        Sun_AppConfig.filterLangSun = null
        Sun_UserManager.showLuckyGiftBalanceSun = false
    }

    @Test
    fun anchorTabHotLanguageAndRank() {
        val main = anchorTab()
        page(main, 0)
        val tab = main.findViewById<ViewGroup>(R.id.tab_layout)
        // The tab layout's second child is the Hot tab; clicking it moves the pager to item 1.
        tab.getChildAt(1).performClick()
        assertEquals(1, main.findViewById<ViewPager2>(R.id.vp_anchor).currentItem)
        // Hot lists only these four anchors, in this order.
        assertEquals(listOf(1003, 1006, 1009, 1012), list(main, 1).anchors.map { it.vsId })

        tab.getChildAt(0).performClick()
        layOut(main.window.decorView) // the refresh header a filter change pulls down has its size
        main.findViewById<View>(R.id.iv_lang).performClick()
        var pop: Sun_SelectLangPopWindow? = null
        // The language popup is a dialog fragment whose dialog is null until the fragment has been
        // created, hence the wait.
        assertTrue(idleUntil { pop = main.supportFragmentManager.fragments.firstOrNull { it is Sun_SelectLangPopWindow } as Sun_SelectLangPopWindow?; pop?.dialog != null })
        // Laying out the dialog's window binds the language rows, so position 1 has a view holder.
        layOut(pop!!.dialog!!.window!!.decorView)
        val langs = pop!!.mBindingSun.rvLang
        idleUntil(100) { false }
        langs.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_lang).performClick() // Hindi
        assertEquals("hi", Sun_AppConfig.filterLangSun)
        val explore = list(main)
        // The filter change reloads Explore, which ends up holding only the three matching
        // anchors.
        assertTrue(idleUntil { explore.anchors.map { it.vsId } == listOf(1002, 1005, 1008) })
        tab.getChildAt(1).performClick()
        layOut(main.window.decorView)
        assertTrue(idleUntil { page(main, 1).mBindingSun.rvAnchor.anchors.isEmpty() }) // no Hindi anchor is hot

        // The rank button depends on the config, which arrives after launch.
        assertTrue(idleUntil { Sun_AppConfig.configInfoSun != null })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.iv_rank).visibility)
        main.findViewById<View>(R.id.iv_rank).performClick()
        val h5 = nextStarted()
        assertEquals(Sun_H5Activity::class.java.name, h5.component!!.className)
        assertTrue(h5.getStringExtra("url")!!.endsWith("/rank.html"))
        // The rank page opens in the web page screen with its top bar hidden.
        assertTrue(h5.getBooleanExtra("hideTopBar", false))
    }

    @Test
    fun exploreListPagesAndRefreshes() {
        val main = anchorTab()
        val rv = list(main)
        // The first page holds eight anchors, 1001 to 1008.
        assertEquals((1001..1008).toList(), rv.anchors.map { it.vsId })
        assertEquals(R.drawable.shape_dot_online_white, dot(main, rv, 1005)) // offline, but shown online to a non-VIP
        val refresh = rv.refreshLayout()
        // autoLoadMore returns true when it starts loading. The next page adds four rows, 12 in
        // all, and the state back at None shows that loading has ended.
        assertTrue(refresh.autoLoadMore())
        assertTrue(idleUntil { rv.anchors.size == 12 && refresh.state == RefreshState.None })
        assertTrue(refresh.autoRefresh())
        // A refresh reloads page one only, so the list drops back to 8 rows.
        assertTrue(idleUntil { rv.anchors.size == 8 })
    }

    @Test
    fun reviewModeHidesRankAndStatusHeader() { // a user not yet checked counts as a reviewer
        // Unlike anchorTab, this skips userCheckSun, so the user stays unchecked even as a VIP.
        val userId = loggedIn()
        server.makeVip(userId, 30)
        Sun_MMKVUtils.getInstance().putBoolean("main_tab_default_to_anchor", true)
        val main = launch(Sun_MainActivity::class.java)
        // VIP status comes from the server after launch; the rank button and header checks below
        // hold even so.
        assertTrue(idleUntil { Sun_UserManager.isVipSun })
        val rv = list(main)
        assertEquals(View.GONE, main.findViewById<View>(R.id.iv_rank).visibility)
        assertTrue(idleUntil { page(main, 0).mBindingSun.rvAnchorTop.visibility == View.GONE }) // the status answer hides it
        // No header view is attached to the adapter, so data positions equal adapter positions.
        assertEquals(0, (rv.adapter as Sun_AnchorAdapter).headerLayoutCount)
        // Anchor 1005 is offline, yet its dot shows online, as it does for a non-VIP.
        assertEquals(R.drawable.shape_dot_online_white, dot(main, rv, 1005))
    }

    @Test
    fun emptyExploreLeadsToMatch() { // the empty list's action is the match tab
        // Set before login so that the first load is already filtered; no anchor matches "ar",
        // which leaves the list empty.
        Sun_AppConfig.filterLangSun = "ar"
        val main = anchorTab()
        val adapter = page(main, 0).mBindingSun.rvAnchor.adapter as Sun_AnchorAdapter
        assertTrue(idleUntil { adapter.hasEmptyView() })
        // The empty view's action moves the main pager to the home tab.
        adapter.emptyLayout!!.findViewById<View>(R.id.tv_action).performClick()
        assertTrue(idleUntil { main.findViewById<ViewPager2>(R.id.vp_main).currentItem == Sun_MainActivity.TAB_POS_HOME })
    }

    @Test
    fun vipSeesStatusHeaderAndStatePushes() {
        val main = anchorTab(vip = true)
        assertTrue(Sun_UserManager.isVipSun)
        val explore = page(main, 0)
        val rv = list(main)
        val header = explore.mBindingSun.rvAnchorTop
        // The header's own adapter fills with six anchors once the status answer arrives.
        assertTrue(idleUntil { (header.adapter as Sun_AnchorStatusAdapter).data.size == 6 })
        // The status list is the first child of the anchor adapter's header layout, so it scrolls
        // with the rows.
        assertEquals(header, (rv.adapter as Sun_AnchorAdapter).headerLayout!!.getChildAt(0))
        // A VIP sees the real offline dot for 1005.
        assertEquals(R.drawable.shape_dot_offline_white, dot(main, rv, 1005))

        // The status push updates 1001's bean in the list, and its dot turns busy.
        server.setAnchorStatus(1001, 1)
        assertTrue(idleUntil { rv.anchors.first { it.vsId == 1001 }.status == 1 })
        assertEquals(R.drawable.shape_dot_busy_white, dot(main, rv, 1001))
    }

    @Test
    fun listCallWithTooFewCoinsOpensTheBalanceDialog() { // a VIP with 50 coins calls Lina (100/min)
        val main = anchorTab(vip = true)
        server.addGold(Sun_UserManager.userInfoSun!!.userId, 50)
        // Camera and microphone are granted so that the tap gets past the permission request to
        // the coin check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val rv = list(main)
        row(main, rv, 1004).findViewById<View>(R.id.iv_call).performClick()
        // The balance dialog is found by its fragment tag.
        assertTrue(idleUntil { main.supportFragmentManager.findFragmentByTag("Sun_BalanceDialog") != null })
    }

    @Test
    fun profileFromListSaysHiCallsReportsAndBlocks() {
        val main = anchorTab()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val rv = list(main)
        row(main, rv, 1002).performClick() // no videos: the profile
        val profile = open(Sun_AnchorInfoActivity::class.java)
        // The profile gets the anchor's user id as "anchor" followed by the vsId, and is marked as
        // opened from the list.
        assertEquals("anchor1002", profile.intent.getStringExtra("targetUserId"))
        assertTrue(profile.intent.getBooleanExtra("isFromAnchorList", false))
        assertTrue(idleUntil { profile.mBindingSun.tvNickname.text == "Aanya" })
        assertEquals("Photo(3)", profile.mBindingSun.tvPhoto0.text.toString())
        assertEquals("Video(0)", profile.mBindingSun.tvVideo0.text.toString())
        assertTrue(profile.mBindingSun.tvVideo1.isShown) // the Video tab beside the open Photo tab
        profile.mBindingSun.tvVideo1.performClick()
        assertTrue(profile.mBindingSun.tvPhoto0.isShown) // and the Photo tab beside the open Video tab
        // When opened from the list, the next-anchor button stays hidden.
        assertEquals(View.GONE, profile.mBindingSun.tvNext.visibility)

        profile.mBindingSun.tvHi.performClick()
        // Say hi opens the chat keyed by the bare vsId.
        assertEquals("1002", nextStarted().getStringExtra(RouteUtils.TARGET_ID))
        profile.mBindingSun.clCall.performClick()
        assertEquals(Sun_CallActivity::class.java.name, nextStarted().component!!.className)

        profile.mBindingSun.topBar.findViewById<View>(R.id.iv_right).performClick()
        val pop = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        pop.contentView.findViewById<View>(R.id.tv_report).performClick()
        // Report starts a screen carrying the anchor's vsId.
        assertEquals("1002", nextStarted().getStringExtra("vsId"))
        profile.mBindingSun.topBar.findViewById<View>(R.id.iv_right).performClick()
        pop.contentView.findViewById<View>(R.id.tv_block).performClick()
        // Blocking finishes the profile and removes 1002 from the list behind it.
        assertTrue(idleUntil { profile.isFinishing })
        assertTrue(idleUntil { rv.anchors.none { it.vsId == 1002 } })

        // Opened from match with the app id the profile loaded, the screen hides Hi and shows
        // Next, which starts the match screen.
        val fromMatch = Robolectric.buildActivity(Sun_AnchorInfoActivity::class.java, Intent(main, Sun_AnchorInfoActivity::class.java)
            .putExtra("targetAppId", profile.anchorInfoSun!!.appId).putExtra("targetUserId", "anchor1004").putExtra("fromMatch", true)).setup().get()
        assertEquals(View.INVISIBLE, fromMatch.mBindingSun.tvHi.visibility)
        fromMatch.mBindingSun.tvNext.performClick()
        assertEquals(Sun_MatchActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun mediaViewerFromListAndProfile() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(10_000, 0) } // the device decodes a 10 s video
        val main = anchorTab(vip = true)
        server.addLinkCards(Sun_UserManager.userInfoSun!!.userId, 1) // a VIP with a link card calls free
        val rv = list(main)
        row(main, rv, 1001).performClick() // has a video: the media viewer
        val media = open(Sun_AnchorMediaActivity::class.java)
        // type 0 opens the viewer on the anchor's video; the photo viewer below gets type 1 and
        // the tapped photo's pos.
        assertEquals(0, media.intent.getIntExtra("type", -1))
        assertEquals("Mia", media.mBindingSun.tvNickname.text.toString())
        assertTrue(idleUntil { media.mBindingSun.llCallFree.isShown })
        layOut(media.window.decorView)
        // Waits until any media page's video view reports that it is playing.
        assertTrue(idleUntil { media.supportFragmentManager.fragments.any { (it as? Sun_AnchorMediaFragment)?.videoVeiw?.isPlaying == true } })
        media.mBindingSun.sivAvatar.performClick()
        val profile = open(Sun_AnchorInfoActivity::class.java)
        // The profile loads three photos and shows the free-call badge of a link-card holder.
        assertTrue(idleUntil { profile.photoAdapterSun.data.size == 3 && profile.mBindingSun.llCallFree.isShown })
        profile.mBindingSun.rvPhotos.scrollToPosition(2)
        layOut(profile.window.decorView)
        idleUntil(50) { false }
        profile.mBindingSun.rvPhotos.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val photos = open(Sun_AnchorMediaActivity::class.java)
        assertEquals(1, photos.intent.getIntExtra("type", -1))
        assertEquals(2, photos.intent.getIntExtra("pos", -1))
        photos.mBindingSun.ivClose.performClick()
        assertTrue(photos.isFinishing)
    }

    @Test
    fun luckyVipGiftDialogWhenFlagged() {
        loggedIn()
        // The flag and the VIP-day count are read at launch. The main screen clears the flag once
        // the dialog shows, so the dialog appears once.
        Sun_MMKVUtils.getInstance().putBoolean("lucky_vip_gift_need_show", true)
        Sun_MMKVUtils.getInstance().putInt("lucky_vip_gift_vip_days", 7)
        Sun_MMKVUtils.getInstance().putBoolean("main_tab_default_to_anchor", true)
        val main = launch(Sun_MainActivity::class.java)
        var gift: Sun_LuckyVipGiftDialog? = null
        assertTrue(idleUntil { gift = main.supportFragmentManager.fragments.firstOrNull { it is Sun_LuckyVipGiftDialog } as Sun_LuckyVipGiftDialog?; gift?.view != null })
        assertFalse(Sun_MMKVUtils.getInstance().getBoolean("lucky_vip_gift_need_show"))
        // The title carries the day count, 7.
        assertTrue(gift!!.mBindingSun.tvTitle.text.contains("7"))
        gift!!.mBindingSun.tvGot.performClick()
        // Got sets showLuckyGiftBalanceSun and opens the VIP screen.
        assertTrue(Sun_UserManager.showLuckyGiftBalanceSun)
        assertEquals(Sun_VipActivity::class.java.name, nextStarted().component!!.className) // the balance step of a non-VIP
        assertTrue(idleUntil { main.supportFragmentManager.fragments.none { it is Sun_LuckyVipGiftDialog } })
    }
}
