/*
 * Fetches the pay config and then the pay channels, and caches the configured channel type with
 * the channels that match it.
 */
package com.live.sun.sun_gp

import cache.AppCacheHolder
import com.live.sun.sun_mine.mineService

suspend fun queryAppPayChannelSun(){
    val configExtSun = mineService.queryPayConfigExtSun()
    val googlePayConfigSun = mineService.queryAppPayChannelSun()
    // keep only the channels matching the configured channel type
    var s = googlePayConfigSun.data?.filter { it.payType == configExtSun.data?.channelType}
    // Throws NullPointerException if the config data or its channelType is null, so nothing gets
    // cached.
    AppCacheHolder.payChannelType = configExtSun.data?.channelType!!
    AppCacheHolder.payChannels = s
}
