/*
 * Result callback for deleting a conversation; it ignores both success and error.
 */
package com.live.sun.sun_manager

import io.rong.imlib.RongIMClient

class DeleteConversationCallback : RongIMClient.ResultCallback<Boolean>() {
    override fun onSuccess(p: Boolean?) {}
    override fun onError(p: RongIMClient.ErrorCode?) {}
}
