/*
 * Stores each start-call socket message on the activity, reports it, and redraws the calling view.
 * The redraw uses the message's otherUid instead of the request's target uid, while the channel
 * name stays unchanged.
 */
package com.live.sun.sun_call

import com.live.sun.sun_bean.sun_socket.Sun_StartCallMsg
import kotlinx.coroutines.flow.FlowCollector

class StartCallCollector(private val activity: Sun_CallActivity) : FlowCollector<Sun_StartCallMsg> {
    /**
     * 开启通信的通知，收到后更新通话界面
     */
    override suspend fun emit(value: Sun_StartCallMsg) {
        activity.startCallInfoSun = value
        activity.channelNameSun = activity.channelNameSun
        activity.reportKeyEventMessageSun(" Holii_CallGetStartMessage", "get start message:$value")
        // 更新callingView
        activity.showCallingViewSun(channelName = activity.channelNameSun, vsId = value.otherUid.toString())
    }
}
