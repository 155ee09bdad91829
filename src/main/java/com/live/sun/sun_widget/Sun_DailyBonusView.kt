/*
 * Renders a seven-slot daily sign-in strip. The init block maps slot indexes 0 to 6 onto the seven
 * bound item views. setDataSun then stamps each award from the response with a signInState of 0, 1
 * or 2 and hands it to the item view at the same index.
 */
package com.live.sun.sun_widget

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.live.sun.databinding.SunCustomViewDailyBonusBinding
import com.live.sun.sun_bean.Sun_DailyInAwardsBean
import com.live.sun.sun_bean.Sun_DailySignInResp

class Sun_DailyBonusView constructor(context: Context,attrs: AttributeSet?):
    ConstraintLayout(context, attrs) {
    private var mBinding:SunCustomViewDailyBonusBinding? = SunCustomViewDailyBonusBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Keyed by award index in dbOne to dbSeven order. setDataSun looks a view up by the award's
     * list index, so awards is expected to hold no more than seven entries.
     */
    private var views:SparseArray<Sun_DailyBonusItemView> = SparseArray()
    private var awards:List<Sun_DailyInAwardsBean>? = null

    init {
        mBinding?.run {
            views.put(0,dbOne)
            views.put(1,dbTwo)
            views.put(2,dbThree)
            views.put(3,dbFour)
            views.put(4,dbFive)
            views.put(5,dbSix)
            views.put(6,dbSeven)
        }
    }

    /**
     * States are written into the response's own award beans, not into copies. Traces: days 0
     * gives 0,2,2,2,2,2,2; days 3 with flag false gives 1,1,1,0,2,2,2; days 3 with flag true gives
     * 1,1,1,2,2,2,2. A null awards list or a negative days value changes nothing.
     */
    fun setDataSun(signInInfoSun: Sun_DailySignInResp){
        awards = signInInfoSun.awards
        if (signInInfoSun.days == 0){
            awards?.forEachIndexed { index, awardsBean ->
                if (index == 0){
                    awardsBean.signInState = 0
                    views.get(index).setDataSun(awardsBean)
                }else{
                    awardsBean.signInState = 2
                    views.get(index).setDataSun(awardsBean)
                }
            }
        }else if (signInInfoSun.days >= 1){
            if (signInInfoSun.flag){
                awards?.forEachIndexed { index, awardsBean ->
                    if (index < signInInfoSun.days){
                        awardsBean.signInState = 1
                        views.get(index).setDataSun(awardsBean)
                    }else{
                        awardsBean.signInState = 2
                        views.get(index).setDataSun(awardsBean)
                    }
                }
            }else{
                awards?.forEachIndexed { index, awardsBean ->
                    if (index < signInInfoSun.days){
                        awardsBean.signInState = 1
                        views.get(index).setDataSun(awardsBean)
                    }else if (index == signInInfoSun.days){
                        awardsBean.signInState = 0
                        views.get(index).setDataSun(awardsBean)
                    }else{
                        awardsBean.signInState = 2
                        views.get(index).setDataSun(awardsBean)
                    }
                }
            }
        }

    }

}
