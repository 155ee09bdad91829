package com.live.sun.sun_widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a vertical grid of [spanCount] columns: [spacing] dp between items and [edge] dp
 * along the outer edges. Every column loses the same width, so the columns stay equal.
 */
class GridSpacingDecoration(private val spanCount: Int, private val spacing: Int, private val edge: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        val density = view.resources.displayMetrics.density
        val gap = spacing * density
        val edgePx = edge * density
        val column = position % spanCount
        // Each item gives up perItem in total; left_i = edge + i * (gap - perItem) makes the gaps
        // between neighbours equal to `gap` and both outer margins equal to `edge`.
        val perItem = (2 * edgePx + (spanCount - 1) * gap) / spanCount
        val left = edgePx + column * (gap - perItem)
        outRect.left = left.toInt()
        outRect.right = (perItem - left).toInt()
        val lastRowStart = (state.itemCount - 1) / spanCount * spanCount
        outRect.top = if (position < spanCount) edgePx.toInt() else gap.toInt()
        outRect.bottom = if (position >= lastRowStart) edgePx.toInt() else 0
    }
}
