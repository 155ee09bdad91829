/*
 * Hands the main activity's pay channel loading to queryAppPayChannelSun.
 */
package com.live.sun.sun_main

import com.live.sun.sun_gp.queryAppPayChannelSun

internal suspend fun Sun_MainActivity.loadPayChannelSun() {
    queryAppPayChannelSun()
}
