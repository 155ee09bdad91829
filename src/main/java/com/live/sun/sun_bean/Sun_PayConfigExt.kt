/*
 * Carries one integer channel type as an immutable value.
 */
package com.live.sun.sun_bean

data class Sun_PayConfigExt(

    val channelType: Int
)
