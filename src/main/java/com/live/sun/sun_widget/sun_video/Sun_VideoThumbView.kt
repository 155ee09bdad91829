/*
 * A ConstraintLayout that inflates its thumb layout into itself, spins the ivThumb image and shows
 * a caption in tvThumb through setText. The constructor builds and starts the rotation animator,
 * detaching cancels it and attaching starts it again, so the spin pauses while the view is off the
 * window.
 */
package com.live.sun.sun_widget.sun_video

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import com.live.sun.databinding.SunCustomVideoThumbViewBinding

class Sun_VideoThumbView : ConstraintLayout {

    /**
     * Delegates to the two-argument constructor; a null context throws at the !! there.
     */
    constructor(context: Context?) : this(context!!, null)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        mBinding = SunCustomVideoThumbViewBinding.inflate(LayoutInflater.from(context), this, true)
        // Spins ivThumb one full turn, 0 to 360 degrees, every 2000 ms at constant speed,
        // repeating from construction until detached, and again whenever reattached.
        val valueAnimator = ValueAnimator.ofFloat(0F, 360F)
        valueAnimator.duration = 2000
        valueAnimator.repeatCount = ValueAnimator.INFINITE
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            val cvalue = animation.animatedValue as Float
            mBinding?.ivThumb?.rotation = cvalue
        }
        valueAnimator.start()
        mValueAnimator = valueAnimator
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The animator is already running from the constructor on first attach, so it is left
        // alone; after a detach, cancel() has cleared isStarted, and this restarts it from 0
        // degrees.
        if (mValueAnimator?.isStarted == false) {
            mValueAnimator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        mValueAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * With no primary constructor, these initializers run before the constructor body, so the
     * binding set there is not overwritten by this null.
     */
    private var mBinding: SunCustomVideoThumbViewBinding? = null

    private var mValueAnimator: ValueAnimator? = null

    fun setText(content: String) {
        // Does nothing while the binding is null.
        mBinding?.tvThumb?.text = content
    }
}
