package com.live.sun.sun_widget.sun_pagerecyclerview

import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out in pages of [rows] x [cols] cells that fill the RecyclerView; pages follow each
 * other horizontally ([orientation] 1) or vertically (0). [pageListener] hears the page count
 * and the selected page.
 */
class Sun_PagerGridLayoutManager(
    private val rows: Int,
    private val cols: Int,
    private val orientation: Int
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    interface OnPageListener {
        fun onPageSizeChanged(pageSize: Int)
        fun onPageSelect(pageIndex: Int)
    }

    var pageListener: OnPageListener? = null

    private val perPage = (rows * cols).coerceAtLeast(1)
    private var offset = 0
    private var lastPageCount = -1
    private var lastPage = -1

    val pageCount: Int
        get() = (itemCount + perPage - 1) / perPage

    private val horizontal get() = orientation == HORIZONTAL
    private val pageSize get() = if (horizontal) width else height
    private val maxOffset get() = ((pageCount - 1).coerceAtLeast(0)) * pageSize

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT
    )

    override fun canScrollHorizontally() = horizontal
    override fun canScrollVertically() = !horizontal

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offset = 0
            notifyPages()
            return
        }
        offset = offset.coerceIn(0, maxOffset)
        fill(recycler)
        notifyPages()
    }

    /** Lays out the children of the pages that are (partly) visible at the current offset. */
    private fun fill(recycler: RecyclerView.Recycler) {
        detachAndScrapAttachedViews(recycler)
        if (pageSize <= 0) return
        val cellW = (width - paddingLeft - paddingRight) / cols
        val cellH = (height - paddingTop - paddingBottom) / rows
        val first = offset / pageSize
        val last = ((offset + pageSize - 1) / pageSize).coerceAtMost(pageCount - 1)
        for (page in first..last) {
            val pageStart = page * pageSize - offset
            for (i in 0 until perPage) {
                val position = page * perPage + i
                if (position >= itemCount) break
                val view = recycler.getViewForPosition(position)
                addView(view)
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(cellW, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(cellH, View.MeasureSpec.EXACTLY)
                )
                val col = i % cols
                val row = i / cols
                var left = paddingLeft + col * cellW
                var top = paddingTop + row * cellH
                if (horizontal) left += pageStart else top += pageStart
                layoutDecorated(view, left, top, left + cellW, top + cellH)
            }
        }
        for (view in recycler.scrapList.toList()) {
            recycler.recycleView(view.itemView)
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dx, recycler)

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State) =
        scrollBy(dy, recycler)

    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler): Int {
        val target = (offset + delta).coerceIn(0, maxOffset)
        val consumed = target - offset
        offset = target
        fill(recycler)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        offset = (position / perPage) * pageSize
        requestLayout()
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF {
        val dir = ((targetPosition / perPage) * pageSize - offset).let { if (it < 0) -1f else 1f }
        return if (horizontal) PointF(dir, 0f) else PointF(0f, dir)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) notifyPages()
    }

    // A snap helper (the callers attach a PagerSnapHelper) measures children through these: each
    // child reports the bounds of its whole page, so it snaps to the nearest page.
    private fun pageStartOf(child: View) = (getPosition(child) / perPage) * pageSize - offset

    override fun getDecoratedLeft(child: View) = if (horizontal) pageStartOf(child) else super.getDecoratedLeft(child)
    override fun getDecoratedRight(child: View) = if (horizontal) pageStartOf(child) + pageSize else super.getDecoratedRight(child)
    override fun getDecoratedMeasuredWidth(child: View) = if (horizontal) pageSize else super.getDecoratedMeasuredWidth(child)
    override fun getDecoratedTop(child: View) = if (!horizontal) pageStartOf(child) else super.getDecoratedTop(child)
    override fun getDecoratedBottom(child: View) = if (!horizontal) pageStartOf(child) + pageSize else super.getDecoratedBottom(child)
    override fun getDecoratedMeasuredHeight(child: View) = if (!horizontal) pageSize else super.getDecoratedMeasuredHeight(child)

    private fun notifyPages() {
        val count = pageCount
        if (count != lastPageCount) {
            lastPageCount = count
            pageListener?.onPageSizeChanged(count)
        }
        if (pageSize <= 0 || count == 0) return
        val page = (offset + pageSize / 2) / pageSize
        if (page != lastPage) {
            lastPage = page
            pageListener?.onPageSelect(page)
        }
    }

    companion object {
        const val VERTICAL = 0
        const val HORIZONTAL = 1
    }
}
