/*
 * Album entry with a nullable address, an integer id and a haveFace integer.
 */
package com.live.sun.sun_bean

data class Sun_AlbumBean(
    val address: String?,
    val id: Int,
    val haveFace:Int
)
