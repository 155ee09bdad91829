/*
 * Holds one role's state, grade, affinity, charm and level values.
 */
package com.live.sun.sun_bean

data class Sun_RoleStateInfo(
    val id: Int,
    val role: Int,
    val state: Int,
    val grade: Int,
    val affinity: Int,
    val timeStr: String?,
    val charmLevel: Int,
    val level: Int,
)
