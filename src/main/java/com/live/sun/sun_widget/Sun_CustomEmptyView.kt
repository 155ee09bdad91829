/*
 * Empty-state panel that inflates its layout into itself and exposes a tip text, an optional
 * action label and a click callback for that label.
 */
package com.live.sun.sun_widget

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.live.sun.databinding.SunCustomEmptyViewBinding

class Sun_CustomEmptyView : ConstraintLayout {

    private var mBindingSun:SunCustomEmptyViewBinding ?= null

    constructor(context: Context) : super(context){
        mBindingSun = SunCustomEmptyViewBinding.inflate(LayoutInflater.from(context),this,true)
        mBindingSun?.run {
            // The callback is read at click time, so onActionClickSun may be called after
            // construction; until it is set, a click does nothing.
            tvAction.setOnClickListener {
                actionClickSun?.invoke()
            }
        }
    }

    private var actionClickSun : (() -> Unit) ?= null

    fun onActionClickSun( actionClick: () -> Unit ){
        this.actionClickSun = actionClick
    }

    fun setTipSun( tip:CharSequence ){
        mBindingSun?.run {
            tvTip.text = tip
        }
    }

    fun showActionSun( isShow : Boolean ){
        mBindingSun?.run {
            tvAction.isVisible = isShow
        }
    }

}
