/*
 * Collects start-call messages. Each one stores the message and its channel name on the activity,
 * reports a key event, and then shows the calling view for that channel and the other user's id.
 */
package com.live.sun.sun_match

import com.live.sun.sun_bean.sun_socket.Sun_StartCallMsg
import kotlinx.coroutines.flow.FlowCollector

/**
 * 通话开始
 */
class Sun_MatchResultStartCallCollector(
    private val activity: Sun_MatchResultActivity
) : FlowCollector<Sun_StartCallMsg> {

    override suspend fun emit(value: Sun_StartCallMsg) {
            activity.channelNameSun = value.cname
            activity.startCallInfoSun = value
            activity.reportKeyEventMessageSun(
                " Holii_MatchGetStartMessage",
                "get start message:$value"
            )
            activity.showCallingViewSun(activity.channelNameSun, value.otherUid.toString())

    }
}
