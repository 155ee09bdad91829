/*
 * Callback for adding a local received message; it only logs whether the add succeeded or failed,
 * and ignores the returned message.
 */
package com.live.sun.sun_manager

import android.util.Log
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class AddLocalReceiveMsgCallback: RongIMClient.ResultCallback<Message>() {
    override fun onSuccess(message: Message?) {
        Log.d("addLocalReceiveMsg", "onSuccess: ")
    }

    override fun onError(code: RongIMClient.ErrorCode?) {
        Log.d("addLocalReceiveMsg", "onError: ")
    }
}
