package com.live.sun.sun_bean

/**
 * 充值返回体bean
 */
data class Sun_RechargeResp(
    val orderId : String?,
    val extra : String?)
