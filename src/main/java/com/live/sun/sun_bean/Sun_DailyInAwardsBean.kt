/*
 * Serializable value holder whose signInState alone can be reassigned after construction.
 */
package com.live.sun.sun_bean

import java.io.Serializable

data class Sun_DailyInAwardsBean(
    val sort: Int,
    val goodsType: Int,
    val goodsValue: Int,
    val goodsNum: Int,
    var signInState: Int
): Serializable
