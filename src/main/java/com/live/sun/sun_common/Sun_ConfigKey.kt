/*
 * Enum of remote configuration keys, each mapping a constant to the string used to look up that
 * setting; URI_SELF_CALL_TIME and self_call_time carry the same key string.
 */
package com.live.sun.sun_common

/**
 * 接口动态配置
 */
enum class Sun_ConfigKey(val key: String) {
    UPDATE_VERSION("updateVersion"), // 推荐版本升级信息
    URL_GAME_LIST("url_game_list"), // 游戏列表url
    URI_GAME_UNDER_REVIEW("uri_game_under_review"), // 用于控制谷歌审核地址
    URI_SELF_CALL_TIME("self_call_time"), // 呼叫自己时间
    URI_RICH_CHARM_RANK("url_user_host_rank"), // 财富魅力榜数据
    POPULAR_GUIDE("popular_guide"), // 热门引导页语言配置
    UPI_APP("upi_app"), // upi支付app
    self_call_time("self_call_time"), // 呼叫自己的时间间隔毫秒
    BLOCK_WORDS("block_words"), // 屏蔽词
    VipVideoTime("vip_video_time"),
    NotVipVideoTime("not_vip_video_time")
}
