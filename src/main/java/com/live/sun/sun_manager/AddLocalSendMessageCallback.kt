/*
 * Callback for adding a local sent message; it only logs success or failure under its own tag and
 * ignores the result.
 */
package com.live.sun.sun_manager

import android.util.Log
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class AddLocalSendMessageCallback : RongIMClient.ResultCallback<Message>() {
    override fun onSuccess(p: Message?) {
        Log.d("addLocalSendMessageSun","onSuccess: ")
    }

    override fun onError(p: RongIMClient.ErrorCode?) {
        Log.d("addLocalSendMessageSun","onError: ")
    }
}
