/*
 * Pairs an integer type code with an optional description string.
 */
package com.live.sun.sun_bean

data class Sun_ReportBean(
    val type: Int,
    val desc: String?
)
