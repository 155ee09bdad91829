package com.live.sun.sun_widget.sun_pagerecyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.holii.chat.R

/**
 * Page indicator: one rounded point per page, the current page drawn as a longer bar in
 * pointSelectColor, the others in pointUnSelectColor. Centred in the view.
 */
class Sun_ShortPointIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val selectColor: Int
    private val unSelectColor: Int
    private var count = 0
    private var current = 0
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShortPointIndicator)
        selectColor = a.getColor(R.styleable.ShortPointIndicator_pointSelectColor, Color.WHITE)
        unSelectColor = a.getColor(R.styleable.ShortPointIndicator_pointUnSelectColor, 0x66FFFFFF)
        a.recycle()
    }

    fun setPageCount(pageCount: Int) {
        count = pageCount.coerceAtLeast(0)
        if (current >= count) current = 0
        // A single page needs no indicator.
        visibility = if (count > 1) VISIBLE else INVISIBLE
        invalidate()
    }

    fun setIndicatorCount(indicatorCount: Int) = setPageCount(indicatorCount)

    fun setCurrentPage(page: Int) {
        if (page !in 0 until count) return
        current = page
        invalidate()
    }

    fun selectPage(page: Int) = setCurrentPage(page)

    fun setSelectedIndex(index: Int) = setCurrentPage(index)

    override fun onDraw(canvas: Canvas) {
        if (count <= 0) return
        val h = height.toFloat().coerceAtMost(6 * resources.displayMetrics.density)
        val point = h
        val selected = 3 * h
        val gap = h
        val total = selected + (count - 1) * (point + gap)
        var x = (width - total) / 2f
        val top = (height - h) / 2f
        for (i in 0 until count) {
            val w = if (i == current) selected else point
            paint.color = if (i == current) selectColor else unSelectColor
            rect.set(x, top, x + w, top + h)
            canvas.drawRoundRect(rect, h / 2, h / 2, paint)
            x += w + gap
        }
    }
}
