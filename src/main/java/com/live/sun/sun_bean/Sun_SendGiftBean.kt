/*
 * Describes a sent gift: sender avatar and name, gift name, image, count.
 */
package com.live.sun.sun_bean

data class Sun_SendGiftBean(
    //发送用户头像
    val sendUserAvatar: String?,
    //发送用户名称
    val sendUserName: String?,
    //礼物名称
    val giftName: String?,
    //礼物资源地址
    val giftPic: String?,
    val giftNum: Int,
)
