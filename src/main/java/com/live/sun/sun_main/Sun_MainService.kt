/*
 * Creates the MainService client through Sun_RetrofitManager once, on first access.
 */
package com.live.sun.sun_main

import com.live.sun.sun_net.Sun_RetrofitManager

val mainServiceSun: MainService by lazy { Sun_RetrofitManager.getServiceSun(MainService::class.java) }
