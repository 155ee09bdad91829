package com.live.sun.sun_utils

import android.view.View
import java.util.WeakHashMap

/**
 * Click debouncing per view: a click counts only when at least [INTERVAL_MS] passed since the
 * view's last counted click. Both names answer true for a click that counts.
 */
object ClickDebounceUtil {
    private const val INTERVAL_MS = 1000L
    private val lastClickSun = WeakHashMap<View, Long>()

    @Synchronized
    fun isValidClick(view: View): Boolean {
        val now = System.currentTimeMillis()
        val last = lastClickSun[view]
        if (last != null && now - last < INTERVAL_MS) return false
        lastClickSun[view] = now
        return true
    }

    fun isFastClick(view: View): Boolean = isValidClick(view)
}
