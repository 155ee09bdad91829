/*
 * Holds one purchasable pricing item as an immutable value, mixing Int and String fields for
 * prices and counts.
 */
package com.live.sun.sun_bean

import java.io.Serializable

/**
 * Serializable lets instances pass through Java serialization; discount is the only non-nullable
 * String field.
 */
data class Sun_MoneyConfigItemBean(
    val id: Int,
    val name: String?,
    val channel: Int,
    val charge: String?,
    val type: Int,
    val configId: String?,
    val price: Int,
    val origPrice: String?,//原价
    val itemType: Int,
    val itemCount: Int,
    val itemOrigCount: String?,
    val discount: String,
    val enable: Boolean,
    val appId: String?,
    val title: String?,//商品标题
    val desc: String?,//商品描述
    val subType: Int,
    val awardType: Int,
    val awardValue: Int,
    val showType: Int
) : Serializable
