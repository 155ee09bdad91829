/*
 * Declares a socket connector contract whose send accepts payloads of type T, covering
 * configuration, connection lifecycle, sending and receiver management.
 */
package com.ralneria.api

import com.ralneria.LavSocketReceiver
import com.ralneria.SocketConfig

/**
 * Socket 协议类，定义了Socket协议的基本操作
 */
interface ITCPConnector<T> {
    fun init(config: SocketConfig)
    fun connect()
    fun isConnected(): Boolean
    fun reConnect()
    fun disConnect()
    fun send(data: T)
    fun registerMessageAndReceiver(receiver: LavSocketReceiver?)
    fun removeProvider(provider: IReceiverProvider?)
}
