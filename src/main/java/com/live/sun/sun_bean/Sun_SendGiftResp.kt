/*
 * Carries a single gold amount for the sender as a Long.
 */
package com.live.sun.sun_bean

data class Sun_SendGiftResp(
   val senderGold: Long
)
