/*
 * Wraps a single non-null imToken string in a data class.
 */
package com.live.sun.sun_bean

data class Sun_IMTokenBean(
    val imToken: String
)
