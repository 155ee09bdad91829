/*
 * Converts dp to pixels with AutoSizeUtils against the application instance, with plain forms for
 * Java callers under their own JVM name.
 */
package com.live.sun.sun_utils

import com.live.sun.sun_base.Sun_BaseApp
import me.jessyan.autosize.utils.AutoSizeUtils

//dp 转 px
fun Int.dpSun(): Int {
    return AutoSizeUtils.dp2px(Sun_BaseApp.instanceSun(), this.toFloat())
}

fun Float.dpSun(): Int {
    return AutoSizeUtils.dp2px(Sun_BaseApp.instanceSun(), this)
}

@JvmName("dpSunOf")
fun dpSun(value: Int): Int = value.dpSun()

@JvmName("dpSunOf")
fun dpSun(value: Float): Int = value.dpSun()
