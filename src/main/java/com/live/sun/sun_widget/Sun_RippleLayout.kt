package com.live.sun.sun_widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.holii.chat.R

/**
 * A layout that sends out rings from its centre behind its children: rl_ripple_amount rings of
 * rl_radius that grow to rl_scale times their size and fade over rl_duration ms, filled or
 * stroked (rl_type). The rings start when the layout is attached; stopRippleAnimation() stops
 * them.
 */
class Sun_RippleLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var radius = 0f
    private var duration = 3000
    private var amount = 6
    private var scale = 6f
    private val rippleViews = ArrayList<View>()
    private var animatorSet: AnimatorSet? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RippleLayout)
        val color = a.getColor(R.styleable.RippleLayout_rl_color, Color.WHITE)
        val strokeWidth = a.getDimension(R.styleable.RippleLayout_rl_stroke_width, 2f)
        radius = a.getDimension(R.styleable.RippleLayout_rl_radius, 64f)
        duration = a.getInt(R.styleable.RippleLayout_rl_duration, duration)
        amount = a.getInt(R.styleable.RippleLayout_rl_ripple_amount, amount).coerceAtLeast(1)
        scale = a.getFloat(R.styleable.RippleLayout_rl_scale, scale)
        val stroke = a.getInt(R.styleable.RippleLayout_rl_type, 0) == 1
        a.recycle()
        paint.color = color
        paint.style = if (stroke) Paint.Style.STROKE else Paint.Style.FILL
        paint.strokeWidth = strokeWidth
        val size = (2 * (radius + strokeWidth)).toInt()
        repeat(amount) {
            val ring = RingView(context)
            addView(ring, 0, LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT, TRUE) })
            ring.alpha = 0f
            rippleViews.add(ring)
        }
    }

    private inner class RingView(context: Context) : View(context) {
        override fun onDraw(canvas: Canvas) {
            val r = width.coerceAtMost(height) / 2f
            canvas.drawCircle(r, r, r - paint.strokeWidth, paint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startRippleAnimation()
    }

    override fun onDetachedFromWindow() {
        stopRippleAnimation()
        super.onDetachedFromWindow()
    }

    fun isRippleAnimationRunning(): Boolean = animatorSet?.isRunning == true

    fun startRippleAnimation() {
        if (isRippleAnimationRunning()) return
        val delay = duration.toLong() / amount
        val animators = ArrayList<Animator>()
        rippleViews.forEachIndexed { i, view ->
            view.visibility = VISIBLE
            listOf(
                ObjectAnimator.ofFloat(view, "scaleX", 1f, scale),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, scale),
                ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
            ).forEach {
                it.repeatCount = ValueAnimator.INFINITE
                it.repeatMode = ValueAnimator.RESTART
                it.startDelay = i * delay
                it.duration = duration.toLong()
                animators.add(it)
            }
        }
        animatorSet = AnimatorSet().apply {
            playTogether(animators)
            start()
        }
    }

    fun stopRippleAnimation() {
        animatorSet?.end()
        animatorSet = null
        rippleViews.forEach { it.alpha = 0f }
    }
}
