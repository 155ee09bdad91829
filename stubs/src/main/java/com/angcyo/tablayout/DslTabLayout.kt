/*
 * Stand-in for the DslTabLayout library (not served): a horizontal row of tab views (any views added to it). A click
 * on a child selects it; the selected child is marked selected, the config's onSelectViewChange is told, and a
 * delegate (ViewPager2Delegate) follows the index. With nothing selected, the first layout selects tab 0.
 */
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Told of each change of index: (fromIndex, toIndex, reselect, fromUser). */
    internal var onSelectIndexChange: ((Int, Int, Boolean, Boolean) -> Unit)? = null

    val tabLayoutConfig = DslTabLayoutConfig()

    var currentItemIndex = -1
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { v -> indexOfChild(v).takeIf { it >= 0 }?.let { setCurrentItem(it, true) } }
    }

    /** Selects the tab at [index]; an index without a tab is ignored. */
    fun setCurrentItem(index: Int, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = currentItemIndex
        val reselect = from == index
        if (reselect && !fromUser) return
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        val fromView = if (from in 0 until childCount && !reselect) getChildAt(from) else null
        tabLayoutConfig.dispatchSelectViewChange(fromView, listOf(getChildAt(index)), reselect, fromUser)
        onSelectIndexChange?.invoke(from, index, reselect, fromUser)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (currentItemIndex < 0 && childCount > 0) setCurrentItem(0)
    }
}
