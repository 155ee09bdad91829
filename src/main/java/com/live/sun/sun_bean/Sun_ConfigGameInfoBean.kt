/*
 * Holds one game entry: integer category and subcategory plus two nullable URLs.
 */
package com.live.sun.sun_bean

data class Sun_ConfigGameInfoBean(
    val category: Int,
    val gameUrl: String?,
    val picUrl: String?,
    val subCategory: Int,
)
