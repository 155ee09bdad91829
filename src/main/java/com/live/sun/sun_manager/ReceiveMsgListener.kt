/*
 * A receive listener that does nothing with each message and returns false for every one.
 */
package com.live.sun.sun_manager

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

//包装消息接收监听
class ReceiveMsgListener : RongIMClient.OnReceiveMessageWrapperListener(){
    override fun onReceived(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
        return false
    }
}
