/*
 * Account snapshot in which only gold (a Long) and diamonds are var, so just those two can change
 * in place while every other field stays fixed.
 */
package com.live.sun.sun_bean

data class Sun_AccountDetailBean(
    val appId: String?,
    val userId: String?,
    val rideLevel: Int,
    val vipLevel: Int,
    val userGrade: Int,
    var gold: Long,
    var diamonds: Int,
    val payStatus: Int,
    val vipType: Int,
    val vipStatus: Int,
    val vipExpire: String?,
    val nobleLevel: Int,
    val nobleExpire: String?,
    val nobleBuyWay: Int
)
