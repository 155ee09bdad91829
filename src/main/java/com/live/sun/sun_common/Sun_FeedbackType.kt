package com.live.sun.sun_common

/**
 * 意见反馈类型
 */
enum class Sun_FeedbackType(val type: Int,val desc: String) {
    HELP(1,"Help"),         // 求助
    BUG(2,"Bug"),           // 报bug
    SUGGESTION(3,"Suggestion"),    // 建议
    MEMBER(4, "Member"),    // 会员
    DIAMONDS(5, "Diamonds"),    // 钻石
    VIP(6, "Vip"),      // VIP
    OTHERS(0,"Others")      // 其他
}
