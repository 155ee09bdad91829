/*
 * Collects socket and login callbacks; subclasses must implement login success and both token
 * failures, while the remaining hooks default to empty bodies.
 */
package com.ralneria.api

import com.ralneria.core.client.sdk.client.ConnectionInfo

abstract class LavSocketEventListener {
    /**
     * 登陆成功
     */
    abstract fun onLoginSuccess(data: String)
    open fun onSocketStartReconnect() {}
    //连接成功
    open fun onSocketConnected() {}
    open fun onSocketConnectionSuccess(info: ConnectionInfo?) {}
    //连接失败
    open fun onSocketConnectionFailed(e: Exception?, info: ConnectionInfo?) {}
    /**
     * Both disconnect overloads are empty by default, so a subclass must override the one its
     * caller invokes, with or without ConnectionInfo.
     */
    open fun onSocketDisConnected(info: ConnectionInfo?, e: Exception?) {}
    open fun onSocketDisConnected(e: Exception?) {}

    /**
     * Token验证错误
     */
    abstract fun onTokenIncorrect()

    /**
     * Token已经失效了。它代表服务端token验证失败
     */
    abstract fun onTokenInvalid()


    /**
     * 非状态类型的服务端消息会回调此方法，此方法可以不用覆写
     */
    open fun messageNotStatement(json: String) {}

}
