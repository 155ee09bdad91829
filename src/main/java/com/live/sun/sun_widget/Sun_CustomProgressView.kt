/*
 * Horizontal progress bar: the container inflates its layout, and setProgressSun resizes the inner
 * bar to a share of the container's current width at a fixed 4dp height.
 */
package com.live.sun.sun_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.live.sun.databinding.SunCustomProgressViewBinding
import com.live.sun.sun_utils.dpSun

class Sun_CustomProgressView : ConstraintLayout {
    constructor(context: Context?) : this(context!!, null)

    private var mBindingSun: SunCustomProgressViewBinding?= null

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        mBindingSun = SunCustomProgressViewBinding.inflate(LayoutInflater.from(context),this,true)
    }

    fun setProgressSun(progress: Int) {
        mBindingSun?.run {
            viewProgress?.apply {
                // Zero or negative progress hides the bar, and any positive value shows it.
                isVisible = progress > 0
                // Bar width is a percentage of this container's width
                val params = LayoutParams(this@Sun_CustomProgressView.width * progress / 100, 4.dpSun())
                // A 300 px wide container at progress 40 gives 300 * 40 / 100 = 120 px; before
                // layout the width is 0, so the bar gets 0 width.
                layoutParams = params
            }
        }
    }

}
