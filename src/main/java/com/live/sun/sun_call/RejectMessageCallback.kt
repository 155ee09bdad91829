/*
 * Whatever result it receives, adds a received "Call rejected" entry to the target user's
 * conversation without closing the call screen.
 */
package com.live.sun.sun_call

import com.live.sun.sun_im.sun_message.Sun_LiveCallMessage
import com.live.sun.sun_manager.Sun_IMManager

class RejectMessageCallback(private val activity: Sun_CallActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        Sun_IMManager.addLocalReceiveMsgSun(conversationID = activity.requestRespSun?.targetUserInfo?.uid?.toString(), msg = Sun_LiveCallMessage.obtain("Call rejected"))
    }
}
