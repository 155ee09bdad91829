/*
 * Gives an EditText one of three bundled font files, picked by an integer weight. The weight comes
 * from the FontTextView styleable when the view is inflated with attributes, or from a later
 * setTypeFace(Int) call. Both paths load the asset afresh and pass it to Typeface.create in the
 * BOLD style. Both replace the typeface only when one is already set.
 */
package com.live.sun.sun_widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.holii.chat.R

class Sun_FontEditText : AppCompatEditText {
    companion object{
        const val NORMAL   =0
        const val MEDIUM  =1
        const val BOLD    =2
    }
    constructor(context: Context?):super(context!!)

    /**
     * attrs is stored before setTypeFace runs because the private overload reads the field, not
     * the parameter. Only this constructor applies the weight given in XML.
     */
    constructor(context: Context?,attrs: AttributeSet?):super(context!!,attrs){
        this.attrs = attrs
        setTypeFace()
    }
    private var attrs:AttributeSet? = null
    private var fontWeight = 0
    private fun setTypeFace(){
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FontTextView)
        // Index 0 is the first FontTextView attribute. A missing value falls back to NORMAL, and
        // any number other than 1 or 2 selects the Light asset.
        fontWeight = typedArray.getInt(0, NORMAL)
        typedArray.recycle()
        typeface  = typeface?.run {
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
    constructor(context: Context?,attrs: AttributeSet?,defStyleAttr:Int)
            :super(context!!,attrs, defStyleAttr)
    fun setTypeFace(fontWeight:Int = NORMAL){
        this.fontWeight = fontWeight
        typeface  = typeface?.run {

            Typeface.create(
                when (this@Sun_FontEditText.fontWeight) {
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
