package com.live.sun.sun_bean

// price:为任务金币数
// linkCommission:为当前的佣金数
data class Sun_AnchorLinkPriceBean(
    val price: Int,
    val linkCommission: Int
)
