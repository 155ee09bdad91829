package com.live.sun.sun_bean

import java.io.Serializable

//匹配响应 Matching Response
data class Sun_MatchAnchorResp (
    val appId: String?,     //appid
    val userId: String?,    //app用户id
    val linkUid: String?,   //音视频通话 uid
    val linkUserId: String?,
    val linkAppId: String?,//linkAppId app用户id
    val linkName: String?,          //linkName  用户昵称
    val linKPortraitUrl: String?, //linKPortraitUrl  用户头像
    val linkAge: Int,           //linkAge 用户年龄
    val linkVideoAddress: String?,//linkVideoAddress 用户视频
    val setVoice: Int,          // 类型
    val randomVideo: String?,   //randomVideo
    val msgList: List<Sun_MatchAnchorMsgItem>?, //msgList 消息列表
    val price: Int,             //price 价格
    val lianmaiLinkType: Int,   //小主播连麦类型
    val userType: Int,          //userType  用户类型
    val matchResult: Boolean,   //matchResult 是否匹配成功
    val liveId: String?,
    val cname: String?,
    val token: String?,
    val linkFreeTimeMills:Int,   //linkFreeTimeMills  倒计时
    var isMatchDistribute : Boolean = false,   //是否匹配派发    匹配时状态
) : Serializable
