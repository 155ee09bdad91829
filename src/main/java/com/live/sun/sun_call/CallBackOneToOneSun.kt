/*
 * Suspending helper that passes the channel name and action 2 to the call service.
 */
package com.live.sun.sun_call

suspend fun callBackOneToOneSun(channelNameSun: String?) {
    callServiceSun.appCallBackOneToOneSun(cname = channelNameSun, action = 2)
}
