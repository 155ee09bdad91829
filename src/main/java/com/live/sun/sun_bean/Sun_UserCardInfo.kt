/*
 * Holds a user's counts for several card kinds, each paired with an expiry time; only the mix
 * card's expiry time is non-nullable.
 */
package com.live.sun.sun_bean

data class Sun_UserCardInfo(
    val matchCardNum: Int,
    val downloaded: Int,
    val cardExpireTime: Long?,
    //链接卡数量
    val linkCardNum: Int,
    val linkCardExpireTime: Long?,
    val fakeLinkNum: Int,
    val fakeLinkExpireTime: Long?,
    val fakeMatchNum: Int,
    val fakeMatchExpireTime: Long?,
    val mixCardNum: Int,
    val mixCardExpireTime: Long
)
