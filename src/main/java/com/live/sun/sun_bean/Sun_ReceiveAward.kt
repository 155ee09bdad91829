/*
 * Holds a goods count; Serializable, so Java serialization can pass it along.
 */
package com.live.sun.sun_bean

import java.io.Serializable

data class Sun_ReceiveAward (

    val goodsNum: Int
) : Serializable
