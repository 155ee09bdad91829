/*
 * Holds two Int resource ids for one lucky gift entry: its title and its icon.
 */
package com.live.sun.sun_anchor

data class Sun_LuckyGiftItem(
    val titleId: Int,
    val iconId: Int
)
