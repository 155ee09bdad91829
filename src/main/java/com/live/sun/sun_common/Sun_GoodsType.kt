package com.live.sun.sun_common

/**
 * 道具类型
 */
enum class Sun_GoodsType(val type: Int) {
    GIFT(0),    // 礼物
    EMOJI(1),   // 表情包
    AVATAR_FRAME(2),    // 头像框
    ROOM_BG(3),         // 房间背景
    RING(4),            // 靓号
    ROOM_AVATAR_FRAME(5),   // 房间头像框
    RIDES(6), // 座驾
    TITLE(7),   // 称号
    SHIELDS(8), // 屏蔽
    CHAT_BUBBLE(9), // 对话气泡
    ENTER_FLOATING_SCREEN(10),  // 进场横幅
    PAY_PICK(11),   // 充值拾取
    UNKNOWN(12) // 未知
}
