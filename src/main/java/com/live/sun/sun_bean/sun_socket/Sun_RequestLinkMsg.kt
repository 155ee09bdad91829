package com.live.sun.sun_bean.sun_socket

//对方请求连线 (socket 2007)
data class Sun_RequestLinkMsg(
    val source: Int = 0,            //3 来自匹配
    val liveId: Int = 0,
    val cname: String? = null,
    val linkFreeTimeMills: Int = 0,
    val uid: Int = 0,               //音视频通话 uid
    val appId: String? = null,
    val userId: String? = null,
    val name: String? = null,
    val portraitUri: String? = null,
    val age: Int = 0,
    val price: Int = 0
)
