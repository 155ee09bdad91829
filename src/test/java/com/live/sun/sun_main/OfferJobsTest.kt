package com.live.sun.sun_main

import com.holii.chat.AppTestBase
import com.live.sun.sun_mine.sun_activity.Sun_VipActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A user whose lucky VIP has run out is sent to the VIP offer once, on the main screen's resume. */
class OfferJobsTest : AppTestBase() {

    private fun vipScreenStarted() =
        idleUntil(3_000) { generateSequence { nextStarted() }.any { it.component?.className == Sun_VipActivity::class.java.name } }

    @Test
    fun expiredLuckyVipIsOfferedVipOnce() {
        val userId = loggedIn()
        server.makeVip(userId, 0, 3) // lucky VIP (type 3) whose time is up
        launch(Sun_MainActivity::class.java)
        assertTrue(vipScreenStarted())
        launch(Sun_MainActivity::class.java)
        assertFalse(vipScreenStarted())
    }
}
