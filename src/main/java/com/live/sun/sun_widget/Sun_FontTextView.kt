/*
 * Open TextView counterpart of Sun_FontEditText with the same weight handling, extended by
 * Sun_MarqueeTextView. The weight is 0, 1 or 2 and picks the Light, Medium or Extrabold asset. It
 * is read once from the FontTextView styleable in the two-argument constructor and can be changed
 * later through setTypeFace(Int).
 */
package com.live.sun.sun_widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.holii.chat.R

open class Sun_FontTextView : AppCompatTextView {
    companion object{
        const val NORMAL   = 0
        const val MEDIUM   = 1
        const val BOLD     = 2
    }
    /**
     * A null context throws at the !! before the view is built.
     */
    constructor(context: Context?): super(context!!)

    constructor(context: Context?,attrs: AttributeSet?):super(context!!,attrs){
        this.attrs = attrs
        setTypeFace()
    }
    private var attrs:AttributeSet? = null
   private var fontWeight = 0
    private fun setTypeFace(){
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontTextView)
        fontWeight =   typedArray.getInt(0, NORMAL)
        typedArray.recycle()
        // The current typeface serves only as a null check. When one is present, it is replaced by
        // the chosen asset requested in BOLD style.
        typeface  = typeface?.let { _ ->
            Typeface.create(
                when (fontWeight) {
                    MEDIUM -> {
                        Typeface.createFromAsset(context.assets, "fonts/Sun_CabinetGrotesk-Medium.otf")
                    }
                    BOLD -> {
                        Typeface.createFromAsset(context.assets, "fonts/Sun_CabinetGrotesk-Extrabold.otf")
                    }
                    else -> {
                        Typeface.createFromAsset(context.assets, "fonts/Sun_CabinetGrotesk-Light.otf")
                    }
                }, Typeface.BOLD
            )
        }
    }
    /**
     * Does not read attrs, so a weight set in XML has no effect when inflation goes through this
     * constructor.
     */
    constructor(context: Context?,attrs: AttributeSet?,defStyleAttr:Int)
            :super(context!!,attrs, defStyleAttr)
    /**
     * The default NORMAL resets the view to the Light asset, and invalidate() requests a redraw
     * with the new face.
     */
    fun setTypeFace(fontWeight:Int = NORMAL){
        this.fontWeight = fontWeight
        typeface  = typeface?.let { _ ->
            Typeface.create(
                when (this@Sun_FontTextView.fontWeight) {
                    MEDIUM -> {
                        Typeface.createFromAsset(context.assets, "fonts/Sun_CabinetGrotesk-Medium.otf")
                    }
                    BOLD -> {
                        Typeface.createFromAsset(context.assets, "fonts/Sun_CabinetGrotesk-Extrabold.otf")
                    }
                    else -> {
                        Typeface.createFromAsset(context.assets, "fonts/Sun_CabinetGrotesk-Light.otf")
                    }
                }, Typeface.BOLD
            )
        }
        invalidate()
    }


}
