/*
 * Handles a cancel-link socket message. It reports the message, adds a local chat entry reading
 * "Call rejected" or "Call cancel" to the target user's conversation, and then closes the call
 * screen.
 */
package com.live.sun.sun_call

import com.live.sun.sun_bean.sun_socket.Sun_CancelLinkMsg
import com.live.sun.sun_im.sun_message.Sun_LiveCallMessage
import com.live.sun.sun_manager.Sun_IMManager
import kotlinx.coroutines.flow.FlowCollector

class CancelLinkCollector(private val activity: Sun_CallActivity) : FlowCollector<Sun_CancelLinkMsg> {
    /**
     * 收到取消通话消息：记录一条本地通话消息，然后关闭页面
     */
    override suspend fun emit(value: Sun_CancelLinkMsg) {
        activity.reportKeyEventMessageSun(" Holii_CallGetCancelMessage", "get cancel message:$value")
        // Only reason 1 reads as rejected; any other value, such as 0 or 2, reads as a cancel.
        val hintMessage = if (value.reason == 1) "Call rejected" else "Call cancel"
        // Call type 0, as set by BindAnchorCallback, files the entry as sent; every other type
        // files it as received.
        if (activity.callTypeSun == 0) {
            // 记录为本地发送的消息
            Sun_IMManager.addLocalSendMessageSun(conversationID = activity.requestRespSun?.targetUserInfo?.uid?.toString(), msg = Sun_LiveCallMessage.obtain(hintMessage))
        } else {
            // 记录为本地收到的消息
            Sun_IMManager.addLocalReceiveMsgSun(conversationID = activity.requestRespSun?.targetUserInfo?.uid?.toString(), msg = Sun_LiveCallMessage.obtain(hintMessage))
        }
        activity.finish()
    }
}
