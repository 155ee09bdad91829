/*
 * Creates the CallService API from the Retrofit manager once, on first access.
 */
package com.live.sun.sun_call

import com.live.sun.sun_net.Sun_RetrofitManager

val callServiceSun: CallService by lazy {
    Sun_RetrofitManager.getServiceSun(CallService::class.java)
}
