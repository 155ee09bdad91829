/*
 * Single-line TextView whose text scrolls as a marquee without end, since a repeat limit of -1
 * means repeat forever.
 */
package com.live.sun.sun_widget

import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet

import kotlin.jvm.JvmOverloads

class Sun_MarqueeTextView@JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null): Sun_FontTextView(context!!, attrs) {

    init {
        this.isSingleLine = true
        this.ellipsize = TextUtils.TruncateAt.MARQUEE
        this.isFocusable = true
        this.marqueeRepeatLimit = -1
        this.setFocusableInTouchMode(true)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect)
        }
    }

    override fun onWindowFocusChanged(focused: Boolean) {
        if (focused) {
            super.onWindowFocusChanged(focused)
        }
    }

    /**
     * Reporting focus at all times, and passing only focus gains to super, keeps the marquee
     * running when the view or its window loses focus.
     */
    override fun isFocused() = true
}
