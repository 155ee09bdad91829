package com.live.sun.sun_bean

/**
 * 充值参数解析成以下结构体
 */
data class Sun_RechargeExtra (
    val thirdPayUrl : String?,
    val upi : String?,
    var subUpGrade: Int)
