/*
 * Send callback for a gift message that logs success or failure under a generic tag. The attached
 * event is ignored.
 */
package com.live.sun.sun_manager

import android.util.Log
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class InsertGiftMessageCallback : IRongCallback.ISendMessageCallback {
    /**
     * Does nothing when the message is attached, before the send result arrives.
     */
    override fun onAttached(message: Message?) {
    }

    override fun onSuccess(message: Message?) {
        Log.d("TAG", "onSuccess: ")
    }

    override fun onError(message: Message?, code: RongIMClient.ErrorCode?) {
        Log.d("TAG", "onError: ")
    }
}
