/*
 * Describes one payment channel option with its sort value, icon and type.
 */
package com.live.sun.sun_bean

data class Sun_PayChannelBean(
    val payChannel: String?,
    val sort: Int,
    val appId: String?,
    val icon: String?,
    val payType: Int,
    val presentRate: String
)
