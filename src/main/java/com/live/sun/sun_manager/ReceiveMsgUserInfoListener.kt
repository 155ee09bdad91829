/*
 * A receive listener that fills in the sender's user info on each incoming message. It prefers the
 * bound dummy user's info, then falls back to the sender's own info. It always returns false.
 */
package com.live.sun.sun_manager

import android.text.TextUtils
import com.live.sun.sun_db.BeanDbManager
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.UserInfo

class ReceiveMsgUserInfoListener : RongIMClient.OnReceiveMessageWrapperListener(){
    override fun onReceived(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {

        // Official-account messages are skipped, and so are messages whose target ID is null or
        // empty. A null message is skipped too, because its targetId reads as null.
        if(message?.targetId != Sun_Config.RONG_OFFICIAL_ID_Sun && !TextUtils.isEmpty(message?.targetId)){
            // Use the bound dummy user's info when the sender has one
            val dummyBean = BeanDbManager.getInstance().findDummyByRealVsId(message?.targetId)
            val userInfo: UserInfo
            if (dummyBean != null) {
                userInfo =
                    RongUserInfoManager.getInstance().getUserInfo(dummyBean.dummyUserId)
            } else {
                userInfo = RongUserInfoManager.getInstance().getUserInfo(message?.targetId)
            }
            message?.content?.userInfo
            // This replaces any user info already on the message content.
            message?.content?.userInfo = userInfo
        }
        return false
    }
}
