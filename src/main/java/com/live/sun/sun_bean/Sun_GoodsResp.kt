/*
 * Pairs a required Sun_GoodsBean with a Sun_GoodsLang that may be null.
 */
package com.live.sun.sun_bean

data class Sun_GoodsResp(
    val goodsDto: Sun_GoodsBean,
    val lang: Sun_GoodsLang?
)
