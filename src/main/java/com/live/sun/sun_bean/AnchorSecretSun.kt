/*
 * Holds one anchor item's links, unlock, type and price; Serializable, so Java serialization can
 * store and restore it.
 */
package com.live.sun.sun_bean

import java.io.Serializable

data class AnchorSecretSun(
    val id: Int,
    val url: String?,
    val videoAddress: String?,
    val unlock: Int,
    val type: Int,
    val price: Int
):Serializable
