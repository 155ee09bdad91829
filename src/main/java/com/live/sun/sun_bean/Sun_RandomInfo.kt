/*
 * Holds a card count and a random price, both integers.
 */
package com.live.sun.sun_bean

data class Sun_RandomInfo(

    val cardNum : Int,
    val randomPrice: Int
)
