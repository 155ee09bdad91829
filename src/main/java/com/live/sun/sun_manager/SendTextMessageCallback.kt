/*
 * Adapts a RongIM send-message callback to an optional lambda: only a successful send invokes it,
 * while errors are only logged and the attach step does nothing.
 */
package com.live.sun.sun_manager

import android.util.Log
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendTextMessageCallback(private val success: (() -> Unit)?): IRongCallback.ISendMessageCallback {

    override fun onError(p0: Message?, p1: RongIMClient.ErrorCode?) {
        Log.d("TAG", "onError: ")
    }

    override fun onSuccess(message: Message?) {
        success?.invoke()
    }

    override fun onAttached(p0: Message?) {
    }
}
