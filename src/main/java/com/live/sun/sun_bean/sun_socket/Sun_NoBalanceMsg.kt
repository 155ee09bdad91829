package com.live.sun.sun_bean.sun_socket

//余额不足通知 (socket 2009)
data class Sun_NoBalanceMsg(
    val userGold: Long = 0
)
