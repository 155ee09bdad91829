package com.live.sun.sun_bean.sun_socket

//取消连线 (socket 2006)
data class Sun_CancelLinkMsg(
    val reason: Int = 0             //1 对方拒绝
)
