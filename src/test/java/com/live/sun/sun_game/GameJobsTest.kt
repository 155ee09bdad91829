package com.live.sun.sun_game

import android.os.Looper
import android.view.View
import com.holii.chat.AppTestBase
import com.holii.chat.R
import com.live.sun.Sun_SplashActivity
import com.live.sun.sun_login.LoginService
import com.live.sun.sun_main.Sun_MainActivity
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_net.Sun_RetrofitManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** The game tab lists the configured games, or shows reviewers one banner; a tap opens the game page. */
class GameJobsTest : AppTestBase() {

    @After
    fun forgetChecks() {
        Sun_UserManager.outRoleSun = null
    }

    /**
     * Lets the paused Choreographer's next frame run: a new window's traversal barrier holds back the looper's
     * messages, and the looper's clock does not pass the frame while they wait.
     */
    private fun frame() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(20))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun Sun_MainActivity.gameTab(): Sun_GameListFragment {
        findViewById<View>(R.id.fl_game).performClick()
        layOut(window.decorView) // the pager makes its pages only when laid out
        idleUntil { frame(); supportFragmentManager.fragments.any { it is Sun_GameListFragment } }
        return supportFragmentManager.fragments.filterIsInstance<Sun_GameListFragment>().single()
    }

    @Test
    fun gameListOrReviewBannerOpensTheGame() {
        loggedIn()
        launch(Sun_SplashActivity::class.java)
        val tab = (followNext() as Sun_MainActivity).gameTab()
        val list = tab.mBindingSun.rvGame
        assertTrue(idleUntil { frame(); (list.adapter?.itemCount ?: 0) == 2 })
        assertFalse(tab.mBindingSun.iv.isShown)
        assertEquals(Sun_UserManager.userInfoSun!!.nickname, tab.mBindingSun.tvNickname.text.toString())
        layOut(list.rootView)
        idleUntil(500) { false }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.siv_game).performClick()
        assertEquals(server.baseUrl() + "/game/dice.html", nextStarted().getStringExtra("url"))

        server.addAccount("reviewer", "secret", 1)
        val resp = runBlocking {
            Sun_RetrofitManager.getServiceSun(LoginService::class.java).accountLoginSun(10, "reviewer", "secret", "Organic")
        }!!.data!!
        Sun_UserManager.outRoleSun = resp.outRole
        Sun_UserManager.userInfoSun = resp.userInfo
        Sun_UserManager.token = resp.token
        val review = launch(Sun_MainActivity::class.java).gameTab()
        assertTrue(idleUntil { frame(); review.mBindingSun.iv.isShown })
        assertFalse(review.mBindingSun.rvGame.isShown)
        review.mBindingSun.iv.performClick()
        assertEquals(server.baseUrl() + "/game/review.html", nextStarted().getStringExtra("url"))
    }
}
