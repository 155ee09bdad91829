/*
 * Plain game description bean whose gameMode is a mutable list; it is not Serializable.
 */
package com.live.sun.sun_bean

data class Sun_GameInfoBean(
    val id: String?,
    val gameType: String?,
    val name: String?,
    val version: Int,
    val cover: String?,
    val url: String?,
    val gameMode: MutableList<Sun_GameMode>
)
