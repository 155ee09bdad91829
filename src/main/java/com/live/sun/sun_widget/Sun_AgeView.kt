/*
 * Shows a sex icon on a matching background next to the age as text, all filled in by setDataSun
 * after the constructor inflates the layout into this view.
 */
package com.live.sun.sun_widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.holii.chat.R
import com.live.sun.databinding.SunCustomAgeViewBinding

class Sun_AgeView : ConstraintLayout {
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        mBinding = SunCustomAgeViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The constructor's body runs after this initializer, so once construction finishes this holds
     * the inflated binding.
     */
    private var mBinding: SunCustomAgeViewBinding? = null
    fun setDataSun(sex: Int, age: Int) {
        if (mBinding != null) {
            // Only codes 0 and 1 change the icon and background; any other code leaves the earlier
            // images in place, while the age text is still updated.
            when (sex) {
                0 -> {
                    mBinding!!.ivSex.setImageResource(R.mipmap.sun_ic_sex_girl)
                    mBinding!!.conParent.setBackgroundResource(R.drawable.sun_bg_sex_girl)
                }
                1 -> {
                    mBinding!!.ivSex.setImageResource(R.mipmap.sun_ic_sex_boy)
                    mBinding!!.conParent.setBackgroundResource(R.drawable.sun_bg_sex_boy)
                }
            }
            mBinding!!.tvAge.text = age.toString()
        }
    }
}
