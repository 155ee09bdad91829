package com.live.sun.sun_bean

/**
 *
 * 会员权益数据
 *
 */
data class Sun_VipRightsBean(
    val res: Int,
    val desc: String?
)
