/*
 * Handles the message list fetched for the official conversation. It inserts the official message
 * only when that list is null or empty, and an error does nothing.
 */
package com.live.sun.sun_manager

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class IncreaseOfficialConversationCallback : RongIMClient.ResultCallback<List<Message>>() {
    override fun onSuccess(p: List<Message>?) {
        if (p == null || p.isEmpty()) {
            Sun_IMManager.insertOfficialMessageSun()
        }
    }

    override fun onError(p: RongIMClient.ErrorCode?) {}
}
