package com.live.sun.sun_common

enum class Sun_AwardType(val type: Int) {
    DIAMOND(1), // 颗钻石
    GOLD(2), // 个金币
    VIP(3), // VIP天数
    ARISTOCRAT(4) // 贵族
}
