/*
 * Lazily creates the Retrofit LoginService once, on first access.
 */
package com.live.sun.sun_login

import com.live.sun.sun_net.Sun_RetrofitManager

val loginServiceSun: LoginService by lazy { Sun_RetrofitManager.getServiceSun(LoginService::class.java) }
