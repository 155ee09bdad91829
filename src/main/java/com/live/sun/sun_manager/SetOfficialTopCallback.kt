/*
 * A result callback that pins the private conversation with the official account to the top once
 * its operation succeeds, whatever Boolean arrives; errors are dropped without any action.
 */
package com.live.sun.sun_manager

import io.rong.imkit.IMCenter
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.model.Conversation

// 会话置顶
class SetOfficialTopCallback : IRongCoreCallback.ResultCallback<Boolean>() {
    override fun onSuccess(isTopArg: Boolean?) {
        IMCenter.getInstance().setConversationToTop(
            Conversation.ConversationType.PRIVATE,
            Sun_Config.RONG_OFFICIAL_ID_Sun,
            true,
            false,
            null
        )
    }

    override fun onError(errorCode: IRongCoreEnum.CoreErrorCode?) {}
}
