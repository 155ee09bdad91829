package com.live.sun.sun_bean.sun_socket

//主播状态变更 (socket 2012)
data class Sun_AnchorStateChangeMsg(
    val id: String? = null,         //主播 vsId
    val status: Int = 0,            //0不可呼叫 1可以呼叫 2忙线中
    val userId: String? = null,
    val state: Int = 0,
    val cateId: Int = 0
)
