package com.live.sun.sun_main

import com.live.sun.sun_manager.Sun_RtcManager

/**
 * Suspends until the flow completes; every emitted value goes to a collector bound to this
 * activity.
 */
internal suspend fun Sun_MainActivity.observeTokenExpireSun() {
    Sun_RtcManager.tokenExpireFlowSun.collect(Sun_TokenExpireCollector(this))
}
