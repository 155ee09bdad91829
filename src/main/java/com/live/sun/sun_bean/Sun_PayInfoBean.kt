/*
 * Holds one order's payment details; order, amount, currency and product id may be null.
 */
package com.live.sun.sun_bean

data class Sun_PayInfoBean(

    val orderId: String?,
    val amount: Double?,
    val currency: String?,
    val type: Int,
    val configProductId: String?,
    val coinNum: Int,
    val presents: Int
)
