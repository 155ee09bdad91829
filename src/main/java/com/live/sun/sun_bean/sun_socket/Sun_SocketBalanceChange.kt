package com.live.sun.sun_bean.sun_socket

//余额变化 (socket 2004)
data class Sun_SocketBalanceChange(
    val uid: Int = 0,
    val userGold: Long = 0
)
