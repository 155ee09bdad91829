/*
 * Publishes msg to Sun_IMManager's lucky VIP gift flow from a coroutine.
 */
package com.live.sun.sun_manager

internal suspend fun emitLuckyVipGift(msg: String) {
    Sun_IMManager.luckyVipGiftFlowSun.emit(msg)
}
