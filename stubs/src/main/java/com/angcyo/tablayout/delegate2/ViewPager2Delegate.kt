/*
 * Stand-in for the DslTabLayout library (not served): links a ViewPager2 and a DslTabLayout both ways. A page change
 * selects the tab of that index; a tab selected in the layout moves the pager to its page (smoothly to a neighbour).
 */
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import kotlin.math.abs

class ViewPager2Delegate(val viewPager: ViewPager2, val dslTabLayout: DslTabLayout) :
    ViewPager2.OnPageChangeCallback() {

    init {
        viewPager.registerOnPageChangeCallback(this)
        dslTabLayout.onSelectIndexChange = { from, to, reselect, _ ->
            if (!reselect && viewPager.currentItem != to) {
                viewPager.setCurrentItem(to, abs(to - from) <= 1)
            }
        }
        dslTabLayout.setCurrentItem(viewPager.currentItem)
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout.setCurrentItem(position)
    }

    companion object {
        @JvmStatic
        fun install(viewPager: ViewPager2, dslTabLayout: DslTabLayout): ViewPager2Delegate =
            ViewPager2Delegate(viewPager, dslTabLayout)
    }
}
