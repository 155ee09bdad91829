/*
 * Creates the match service once, on first access, through the Retrofit manager.
 */
@file:JvmName("Sun_MatchServiceKt")

package com.live.sun.sun_match

import com.live.sun.sun_net.Sun_RetrofitManager

val matchService: MatchService by lazy {
    Sun_RetrofitManager.getServiceSun(MatchService::class.java)
}
