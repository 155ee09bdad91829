package com.live.sun.sun_main

import androidx.lifecycle.ViewModelProvider
import com.live.sun.sun_manager.Sun_RtcManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the flow completes; every emitted value goes to a collector bound to this
 * activity.
 */
internal suspend fun Sun_MainActivity.observeTokenExpireSun() {
    Sun_RtcManager.tokenExpireFlowSun.collect(Sun_TokenExpireCollector(this))
}

/**
 * Each warning that the Zego room token will expire fetches a new token and renews it in the room
 * (zegoTokenHandlerSun with needLogin false).
 */
internal class Sun_TokenExpireCollector(private val activity: Sun_MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        ViewModelProvider(activity)[Sun_MainViewModel::class.java].renewTokenSun(zegoTokenHandlerSun(false))
    }
}
