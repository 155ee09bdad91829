/*
 * Immutable holder pairing a goods id with lang, title and extend strings, all nullable except id.
 */
package com.live.sun.sun_bean

data class Sun_GoodsLang(
    val id: Int,
    val goodsId: String?,
    val lang: String?,
    val title: String?,
    val extend: String?
)
