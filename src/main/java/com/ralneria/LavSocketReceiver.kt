/*
 * Base IReceiverProvider whose subclasses implement registerMessageReceiver by calling putMessage.
 * LavSocketImpl then reads the key-to-class array and looks up receivers by class.
 */
package com.ralneria

import android.util.SparseArray

import com.ralneria.api.IMessageReceiver
import com.ralneria.api.IReceiverProvider

import java.util.HashMap

abstract class LavSocketReceiver : IReceiverProvider {

    override fun valid(): Boolean {
        return true
    }

    private val messageArray = SparseArray<Class<*>>()
    val receivers: MutableMap<Class<*>, IMessageReceiver<*>> = HashMap()

    fun putMessage(key: Int, clazz: Class<*>, messageReceiver: IMessageReceiver<*>) {
        // A class reused under several keys keeps every key but only the last receiver.
        receivers[clazz] = messageReceiver
        messageArray.put(key, clazz)
    }

    fun getMessageArray(): SparseArray<Class<*>> {
        return messageArray
    }

    override fun optReceiver(messageClazz: Class<out Any?>?): IMessageReceiver<*>? {
        return receivers[messageClazz]
    }

    abstract fun registerMessageReceiver()

}
