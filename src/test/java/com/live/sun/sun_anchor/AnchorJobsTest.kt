package com.live.sun.sun_anchor

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.holii.chat.AppTestBase
import com.holii.chat.R
import com.live.sun.sun_common.Sun_H5Activity
import com.live.sun.sun_main.Sun_MainActivity
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test

/** J16–J20: the anchor tab, its Explore/Hot lists, the anchor profile, the media viewer and the lucky-VIP gift dialog. */
class AnchorJobsTest : AppTestBase() {

    /** A logged-in user on the main screen's anchor tab. */
    private fun anchorTab(): Sun_MainActivity {
        loggedIn()
        Sun_MMKVUtils.getInstance().putBoolean("main_tab_default_to_anchor", true)
        return launch(Sun_MainActivity::class.java)
    }

    /** The anchor tab's page [type] (0 Explore, 1 Hot). */
    private fun page(main: Sun_MainActivity, type: Int): Sun_AnchorListSubFragment {
        var page: Sun_AnchorListSubFragment? = null
        assertTrue(idleUntil {
            val tab = main.supportFragmentManager.fragments.firstOrNull { it is Sun_AnchorListFragment }
            page = tab?.childFragmentManager?.findFragmentByTag("f$type") as Sun_AnchorListSubFragment?
            page?.view != null
        })
        return page!!
    }

    /** The list of page [type] once it has more than [min] rows. */
    private fun list(main: Sun_MainActivity, type: Int = 0, min: Int = 0): RecyclerView {
        val rv = page(main, type).mBindingSun.rvAnchor
        assertTrue(idleUntil { rv.anchors.size > min })
        return rv
    }

    private val RecyclerView.anchors get() = (adapter as Sun_AnchorAdapter).data

    private fun RecyclerView.refreshLayout(): SmartRefreshLayout {
        var p = parent
        while (p !is SmartRefreshLayout) p = p.parent
        return p
    }

    @After
    fun clearFilter() {
        Sun_AppConfig.filterLangSun = null
    }

    @Test
    fun anchorTabHotLanguageAndRank() { // J16
        val main = anchorTab()
        page(main, 0)
        val tab = main.findViewById<ViewGroup>(R.id.tab_layout)
        tab.getChildAt(1).performClick()
        assertEquals(1, main.findViewById<ViewPager2>(R.id.vp_anchor).currentItem)
        assertEquals(listOf(1003, 1006, 1009, 1012), list(main, 1).anchors.map { it.vsId })

        tab.getChildAt(0).performClick()
        main.findViewById<View>(R.id.iv_lang).performClick()
        var pop: Sun_SelectLangPopWindow? = null
        assertTrue(idleUntil { pop = main.supportFragmentManager.fragments.firstOrNull { it is Sun_SelectLangPopWindow } as Sun_SelectLangPopWindow?; pop?.dialog != null })
        layOut(pop!!.dialog!!.window!!.decorView)
        val langs = pop!!.mBindingSun.rvLang
        idleUntil(100) { false }
        langs.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_lang).performClick() // Hindi
        assertEquals("hi", Sun_AppConfig.filterLangSun)
        val explore = list(main)
        assertTrue(idleUntil { explore.anchors.map { it.vsId } == listOf(1002, 1005, 1008) })

        assertTrue(idleUntil { Sun_AppConfig.configInfoSun != null })
        main.findViewById<View>(R.id.iv_rank).performClick()
        val h5 = nextStarted()
        assertEquals(Sun_H5Activity::class.java.name, h5.component!!.className)
        assertTrue(h5.getStringExtra("url")!!.endsWith("/rank.html"))
        assertTrue(h5.getBooleanExtra("hideTopBar", false))
    }

    @Test
    fun exploreListPagesAndRefreshes() { // J17
        val main = anchorTab()
        val rv = list(main)
        assertEquals((1001..1008).toList(), rv.anchors.map { it.vsId })
        val refresh = rv.refreshLayout()
        assertTrue(refresh.autoLoadMore())
        assertTrue(idleUntil { rv.anchors.size == 12 && refresh.state == RefreshState.None })
        assertTrue(refresh.autoRefresh())
        assertTrue(idleUntil { rv.anchors.size == 8 })
    }
}
