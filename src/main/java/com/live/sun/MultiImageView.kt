package com.live.sun

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.holii.chat.R
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

/**
 * ImageView clipped to a shape: a circle (miv_sides below 3, no miv_corner_radius), a rounded
 * rectangle (miv_sides below 3 with a corner radius) or a regular polygon of miv_sides corners
 * turned by miv_rotate_angle degrees, its corners rounded by miv_corner_radius. miv_fill_color
 * fills the shape under the image; a border of miv_border_width in miv_border_color is drawn on
 * top, over the image edge with miv_border_overlay, else around an image inset by the border.
 */
class MultiImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var borderColor = Color.TRANSPARENT
    private var borderWidth = 0f
    private var borderOverlay = false
    private var cornerRadius = 0f
    private var fillColor = Color.TRANSPARENT
    private var rotateAngle = 0f
    private var sides = 0

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val imagePath = Path()
    private val borderPath = Path()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MultiImageView, defStyleAttr, 0)
        borderColor = a.getColor(R.styleable.MultiImageView_miv_border_color, borderColor)
        borderWidth = a.getDimension(R.styleable.MultiImageView_miv_border_width, 0f)
        borderOverlay = a.getBoolean(R.styleable.MultiImageView_miv_border_overlay, false)
        cornerRadius = a.getDimension(R.styleable.MultiImageView_miv_corner_radius, 0f)
        fillColor = a.getColor(R.styleable.MultiImageView_miv_fill_color, fillColor)
        rotateAngle = a.getFloat(R.styleable.MultiImageView_miv_rotate_angle, 0f)
        sides = a.getInt(R.styleable.MultiImageView_miv_sides, 0)
        a.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val half = borderWidth / 2
        buildPath(borderPath, half)
        buildPath(imagePath, if (borderOverlay) 0f else borderWidth)
    }

    /** The shape inside the view's content box, shrunk by [inset] on every side. */
    private fun buildPath(path: Path, inset: Float) {
        path.reset()
        val rect = RectF(
            paddingLeft + inset, paddingTop + inset,
            width - paddingRight - inset, height - paddingBottom - inset
        )
        if (rect.width() <= 0 || rect.height() <= 0) return
        if (sides < 3) {
            if (cornerRadius > 0) path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
            else path.addCircle(rect.centerX(), rect.centerY(), min(rect.width(), rect.height()) / 2, Path.Direction.CW)
            return
        }
        val r = min(rect.width(), rect.height()) / 2
        val start = Math.toRadians(rotateAngle.toDouble() - 90)
        val points = (0 until sides).map {
            val angle = start + 2 * Math.PI * it / sides
            PointF(rect.centerX() + (r * cos(angle)).toFloat(), rect.centerY() + (r * sin(angle)).toFloat())
        }
        for (i in points.indices) {
            val prev = points[(i + sides - 1) % sides]
            val cur = points[i]
            val next = points[(i + 1) % sides]
            val from = towards(cur, prev, cornerRadius)
            val to = towards(cur, next, cornerRadius)
            if (i == 0) path.moveTo(from.x, from.y) else path.lineTo(from.x, from.y)
            path.quadTo(cur.x, cur.y, to.x, to.y)
        }
        path.close()
    }

    /** The point [d] away from [a] on the way to [b] (at most half way). */
    private fun towards(a: PointF, b: PointF, d: Float): PointF {
        val len = hypot(b.x - a.x, b.y - a.y)
        if (len == 0f) return a
        val t = min(d / len, 0.5f)
        return PointF(a.x + (b.x - a.x) * t, a.y + (b.y - a.y) * t)
    }

    override fun onDraw(canvas: Canvas) {
        if (imagePath.isEmpty) {
            super.onDraw(canvas)
            return
        }
        val save = canvas.save()
        canvas.clipPath(imagePath)
        if (fillColor != Color.TRANSPARENT) {
            fillPaint.color = fillColor
            canvas.drawPath(imagePath, fillPaint)
        }
        super.onDraw(canvas)
        canvas.restoreToCount(save)
        if (borderWidth > 0 && borderColor != Color.TRANSPARENT) {
            borderPaint.color = borderColor
            borderPaint.strokeWidth = borderWidth
            canvas.drawPath(borderPath, borderPaint)
        }
    }
}
