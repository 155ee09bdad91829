/*
 * Publishes a received message to Sun_IMManager's receive flow from a coroutine.
 */
package com.live.sun.sun_manager

import io.rong.imlib.model.Message

internal suspend fun emitReceivedMessage(message: Message) {
    Sun_IMManager.messageReceiveSun.emit(message)
}
