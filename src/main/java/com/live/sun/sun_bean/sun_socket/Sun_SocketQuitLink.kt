package com.live.sun.sun_bean.sun_socket

//退出连线 (socket 2005)
data class Sun_SocketQuitLink(
    val cname: String? = null
)
