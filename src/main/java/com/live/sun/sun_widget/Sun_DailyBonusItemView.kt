/*
 * Cell for one day of a daily sign-in reward list: setDataSun fills the day number and reward
 * amount from a Sun_DailyInAwardsBean and styles the cell by its sign-in state.
 */
package com.live.sun.sun_widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.holii.chat.R
import com.live.sun.databinding.SunItemDailyBonusBinding
import com.live.sun.sun_bean.Sun_DailyInAwardsBean

class Sun_DailyBonusItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private var mBindingSun: SunItemDailyBonusBinding? = null

    init {
        mBindingSun = SunItemDailyBonusBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * This initializer runs after the init block, so it captures the layout's starting diamond
     * drawable, which is restored later for ordinary rewards.
     */
    private val mDefaultDiamondIconSun = mBindingSun?.ivDiamond?.drawable

    @SuppressLint("SetTextI18n")
    fun setDataSun(awardBeanSun: Sun_DailyInAwardsBean){
        mBindingSun?.run {
            tvDays.text = "Day ${awardBeanSun.sort}"
            tvDiamond.text = "+${awardBeanSun.goodsValue}"
            // Mask, finish mark and alpha are reset first so that a reused cell drops the done
            // look from an earlier bind.
            ivMask.isGone = true
            ivFinish.isGone = true
            root.alpha = 1F
            // With goodsType 25 the icon becomes a bundled image and the label shows goodsNum
            // instead of goodsValue.
            if (awardBeanSun.goodsType == 25) {
                ivDiamond.setImageResource(R.mipmap.sun_ic_free_card_rule)
                tvDiamond.text = "+${awardBeanSun.goodsNum}"
            } else {
                ivDiamond.setImageDrawable(mDefaultDiamondIconSun)
            }
            // State 1 dims the cell to half alpha and shows the mask and finish mark; states 0 and
            // 2 only set the background; other values keep the previous background.
            when(awardBeanSun.signInState){
                0 ->{
                    viewBg.setBackgroundResource(R.drawable.sun_bg_yellow_black_stroke_6)
                }
                1 ->{
                    viewBg.setBackgroundResource(R.drawable.sun_bg_white_black_stroke_6)
                    ivMask.isVisible = true
                    ivFinish.isVisible = true
                    root.alpha = 0.5F
                }
                2 ->{
                    viewBg.setBackgroundResource(R.drawable.sun_bg_white_black_stroke_6)
                }
            }
        }
    }

}
