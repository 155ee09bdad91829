package com.live.tracking

import analytics.EventTracker
import com.holii.chat.AppTestBase
import com.holii.chat.BuildConfig
import com.live.sun.sun_main.Sun_MainActivity
import com.live.sun.sun_manager.Sun_UserManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The main screen joins the SLS and Firebase log helpers to the app's event tracker; a failing helper stops nothing. */
class TrackingJobsTest : AppTestBase() {

    @After
    fun dropHelpers() = EventTracker.instance.logHelpers.clear() // the tracker outlives the test's app

    @Test
    fun mainScreenWiresTheHelpersAndEventsReachThem() {
        val userId = loggedIn()
        EventTracker.instance.logHelpers.clear()
        launch(Sun_MainActivity::class.java)
        val helpers = EventTracker.instance.logHelpers
        assertEquals(1, helpers.filterIsInstance<FirebaseLogHelper>().size)
        val sls = helpers.filterIsInstance<AliYunLogHelper>().single()
        assertTrue(sls.commonParams.contains(userId))
        assertEquals(BuildConfig.VERSION_NAME, JSONObject(sls.commonParams).getString("versionName")) // not the app key
        assertTrue(sls.lastEventMark!!.isNotEmpty()) // "MainActivity", then each HTTP call

        helpers.add(0, object : AbsLogHelper() {
            override fun customInit() {}
            override fun handleOnKVEvent(eventID: String, content: String?) = throw IllegalStateException("log service down")
        })
        val seen = java.util.concurrent.CopyOnWriteArrayList<String>() // the main screen's HTTP calls log from other threads
        helpers.add(object : AbsLogHelper() {
            override fun customInit() {}
            override fun handleOnKVEvent(eventID: String, content: String?) { seen += eventID }
        })
        EventTracker.logEvent("match_click", mapOf("from" to "home"))
        assertTrue("match_click" in seen)
    }

    @Test
    fun httpEventsLeaveTheTokenOut() {
        val http = java.util.concurrent.CopyOnWriteArrayList<String>()
        EventTracker.instance.logHelpers.add(object : AbsLogHelper() {
            override fun customInit() {}
            override fun handleOnKVEvent(eventID: String, content: String?) { if (eventID == "HttpResult") http += content!! }
        })
        loggedIn() // the login's answer holds the token
        launch(Sun_MainActivity::class.java) // the main screen's requests send it
        assertTrue(idleUntil { http.size > 3 })
        assertTrue(http.none { Sun_UserManager.token!! in it })
    }
}
