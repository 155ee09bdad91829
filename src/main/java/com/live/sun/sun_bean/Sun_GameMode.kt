/*
 * Immutable value type for one game mode: string fields may be null, but both lists are required.
 */
package com.live.sun.sun_bean

data class Sun_GameMode(
    val gameMode: Int,
    val cover: String?,
    val url: String?,
    val background: String?,
    val button: String?,
    val name: String?,
    val playersNum: Int,
    val joinInfo: List<Sun_GameJoinInfo>,
    val playerModeInfo: List<Sun_PlayerModeInfo>
)
