/*
 * Pairs an integer player mode with an optional name.
 */
package com.live.sun.sun_bean

data class Sun_PlayerModeInfo(
    val playerMode: Int,
    val name: String?
)
