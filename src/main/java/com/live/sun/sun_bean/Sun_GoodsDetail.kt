/*
 * Holds four read-only integers per goods item; being a data class, copies and equality compare
 * all four.
 */
package com.live.sun.sun_bean

data class Sun_GoodsDetail(
    val id: Int,
    val defaultShow: Int,
    val price: Int,
    val charm: Int,
)
