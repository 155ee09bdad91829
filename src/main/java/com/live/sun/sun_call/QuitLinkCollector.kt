/*
 * Handles a peer's quit-link socket message. Only a message whose cname matches the activity's
 * current channel is reported and closes the screen; all others are dropped silently.
 */
package com.live.sun.sun_call

import com.live.sun.sun_bean.sun_socket.Sun_SocketQuitLink
import kotlinx.coroutines.flow.FlowCollector

class QuitLinkCollector(private val activity: Sun_CallActivity) : FlowCollector<Sun_SocketQuitLink> {
    /**
     * 对通信方退出通信做处理，退出Activity
     */
    override suspend fun emit(value: Sun_SocketQuitLink) {
        if (value.cname == activity.channelNameSun) {
            activity.reportKeyEventMessageSun(" Holii_CallGetQuitMessage", "get quit message:$value")
            activity.finish()
        }
    }
}
