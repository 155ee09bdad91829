/*
 * Holds one user's profile as a single Kotlin data class; nickname, headImg, sex, birthday,
 * countryCode and lang are var and can be changed in place.
 */
package com.live.sun.sun_mine

/**
 * Equality, hashCode and copy cover every constructor field, mutable ones included.
 */
data class Sun_UserInfo(
    val id:Int,
    val appId:String?,
    val userId:String,
    val role:String?,
    var nickname: String?,
    var headImg: String?,
    var sex: Int,
    var birthday: String?,
    var countryCode: String?,
    var lang: String,
    val mobile: String,
    val status:Int,
    val extendInfo:String?,
    val abResult:Map<String,Int>?,
    val pris:List<Int>,
    val level:Int,
    val charmLevel:Int,
    val newUser:Boolean,
    val isRegister: Int,// 是否完成注册
    val displayId: Int,// 展示的id
    val isDummyAnchor:Boolean,
    val realVsId:String?,
    val isAaidPay:Int// 是否开通aaid支付
)
