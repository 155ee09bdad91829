/*
 * Plain join-info bean in which cover is non-nullable while joinName may be null.
 */
package com.live.sun.sun_bean

data class Sun_GameJoinInfo(
    val joinNum: Int,
    val joinName: String?,
    val cover: String
)
