package com.live.sun.sun_bean.sun_socket

//视频通话开始通知 (socket 2008)
data class Sun_StartCallMsg(
    val token: String? = null,
    val cname: String? = null,
    val streamId: String? = null,
    val otherUid: Long = 0,         //对方音视频通话 uid
    val appId: String? = null,
    val userId: String? = null,
    val nickname: String? = null
)
