/*
 * Requests an IM token from the server and connects with it. Only a non-null token leads to a
 * connection.
 */
package com.live.sun.sun_manager

import com.live.sun.sun_im.IMService
import com.live.sun.sun_net.Sun_RetrofitManager

internal suspend fun connectSunCoroutine() {
    val service = Sun_RetrofitManager.getServiceSun(IMService::class.java)
    val response = service.addImUserSun()
    // Failures inside this block are swallowed, but a failure of the request above is passed on to
    // the caller.
    runCatching {
        val imToken = response.data
        val token = imToken?.imToken
        if (token!=null){
            // The token is stored before connectSun runs.
            Sun_IMManager.setImTokenSun(token)
            Sun_IMManager.connectSun()
        }
    }
}
