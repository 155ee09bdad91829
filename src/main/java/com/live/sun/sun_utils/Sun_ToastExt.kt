/*
 * Shows short toasts on the application context for any value, text or string resource id; the
 * debug form shows only in debug builds.
 */
package com.live.sun.sun_utils

import android.content.res.Resources
import android.widget.Toast
import com.holii.chat.BuildConfig
import com.live.sun.sun_base.Sun_BaseApp

fun show(charSequence: CharSequence) {
    Toast.makeText(Sun_BaseApp.instanceSun(), charSequence, Toast.LENGTH_SHORT).show()
}

private fun stringIdToCharSequence(resId: Int): CharSequence {
    return try {
        Sun_BaseApp.instanceSun().resources.getText(resId)
    } catch (e: Resources.NotFoundException) {
        resId.toString()
    }
}

fun Any?.toast() {
    val any = this
    val string = any?.toString() ?: "null"
    show(string)
}

fun String.toast() {
    show(this)
}

/**
 * An Int receiver is read as a resource id, not as a number to print.
 */
fun Int.toast() {
    show(stringIdToCharSequence(this))
}

fun String.debugToast() {
    if (BuildConfig.DEBUG) {
        show(this)
    }
}

fun toast(text: CharSequence?) {
    text.toast()
}
