/*
 * Keys naming A/B experiments; each constant carries the experiment's string key.
 */
package com.live.sun.sun_common

/**
 * AB实验
 */
enum class Sun_ABConfigKey(val key: String) {
    ANCHOR_LIST_FAKE("anchor_list_fake_ab"), // 主播假数据
    MATCH_CARD_AB("match_card_ab") // 连麦弹窗
}
