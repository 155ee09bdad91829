/*
 * Serializable holder of a mutable awards list, a reassignable days count and a flag.
 */
package com.live.sun.sun_bean

import java.io.Serializable

data class Sun_DailySignInResp(
    val awards: MutableList<Sun_DailyInAwardsBean>,
    var days: Int,
    val flag: Boolean
): Serializable
