/*
 * Drives the web page screen and checks two things: the address its WebView loads, and the object
 * it registers for page scripts under "mobilejs". The page helper sets the screen up from an
 * intent that carries a url and a title. The address checks expect token, appId and userId
 * appended as query parameters, in that order, and a token already in the url is kept as given.
 * The bridge half calls the registered object directly and watches the screens it starts and the
 * page screen's finish.
 */
package com.live.sun.sun_common

import android.content.Intent
import android.webkit.WebView
import com.holii.chat.AppTestBase
import com.holii.chat.R
import com.live.sun.sun_anchor.Sun_AnchorInfoActivity
import com.live.sun.sun_manager.Sun_UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The web page adds the session to its address and answers the page's "mobilejs" calls. */
class WebPageJobsTest : AppTestBase() {

    /**
     * setup() takes the screen through create, start and resume before it returns, so the page
     * load has already been requested when the caller reads lastLoadedUrl.
     */
    private fun page(url: String) = Robolectric.buildActivity(Sun_H5Activity::class.java,
        Intent(RuntimeEnvironment.getApplication(), Sun_H5Activity::class.java).putExtra("url", url).putExtra("title", "Game")).setup().get()

    @Test
    fun pageGetsSessionAndBridge() {
        val userId = loggedIn()
        val game = server.baseUrl() + "/game/wheel.html"
        val h5 = page(game)
        val web = shadowOf(h5.findViewById<WebView>(R.id.web_view))
        // The url has no query, so the parameters begin with "?" and follow in the order token,
        // appId, userId.
        assertEquals("$game?token=${Sun_UserManager.token}&appId=${Sun_UserManager.userInfoSun!!.appId}&userId=$userId", web.lastLoadedUrl)
        // A url that already carries token=t1 keeps that value instead of the session token, and
        // only appId and userId are added after it.
        assertEquals("$game?token=t1&appId=${Sun_UserManager.userInfoSun!!.appId}&userId=$userId",
            shadowOf(page("$game?token=t1").findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        // The object is fetched by the same name a page script uses; the cast fails the test if an
        // object of another type is registered.
        val bridge = web.getJavascriptInterface("mobilejs") as Sun_WebViewBridgeConfig
        bridge.goPersonalActivity("a1001", "anchorApp")
        val profile = nextStarted()
        assertEquals(Sun_AnchorInfoActivity::class.java.name, profile.component!!.className)
        assertEquals("a1001" to "anchorApp", profile.getStringExtra("targetUserId") to profile.getStringExtra("targetAppId"))
        assertFalse(h5.isFinishing)
        // close is called on a worker thread and joined, as WebView delivers script calls off the
        // main thread. The finish is then awaited by idling the main looper.
        Thread { bridge.close() }.apply { start(); join() }
        assertTrue(idleUntil { h5.isFinishing })
    }
}
