/*
 * Serializable value holding a nullable award list, two counters and an expiry.
 */
package com.live.sun.sun_bean

import java.io.Serializable

data class Sun_CardExtraInfo(
    val receivedAwards: List<Sun_ReceiveAward>?,
    val countDown: Int,
    val tomorrowRec: Int,
    val cardExpireTime: Long,
) : Serializable
