/*
 * Holds one shared Retrofit IMService, created on first access.
 */
@file:JvmName("Sun_IMServiceKt")

package com.live.sun.sun_im

import com.live.sun.sun_net.Sun_RetrofitManager

val imServiceSun: IMService by lazy {
    Sun_RetrofitManager.getServiceSun(IMService::class.java)
}
