package com.live.sun.sun_common

/**
 * 后台入参查询
 */
enum class Sun_GoodsShowType(val type: Int) {
    NORMAL(0),      // 默认
    ON_SALE(1),     // 原价
    FIRST(2),       // 首充
    KOL(3),         // KOL主播
    LOW_PRICE(4)    // 低价
}
