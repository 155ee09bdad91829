/*
 * Language entry with three required strings; selected is mutable and defaults to false.
 */
package com.live.sun.sun_bean

data class Sun_LanguageBean(
    val language: String,
    val lan2: String,
    val code: String,
    var selected: Boolean = false
)
