/*
 * Wraps a nullable list of Sun_AnchorItemBean and a maxId, so callers must handle null items.
 */
package com.live.sun.sun_bean

data class Sun_AnchorInfoBean(
    val items: List<Sun_AnchorItemBean>?,
    val maxId: Int
)
