/*
 * A private suspend wrapper that delegates to queryAppPayChannelSun.
 */
package com.live.sun.sun_manager

import com.live.sun.sun_gp.queryAppPayChannelSun

private suspend fun queryPayChannel() {
    queryAppPayChannelSun()
}
