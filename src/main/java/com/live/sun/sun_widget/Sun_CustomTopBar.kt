/*
 * Page header that inflates its layout into itself and shows either a left or a center title, an
 * optional avatar with a status marker, and a right text or image slot. Each title setter shows
 * its own view and hides the other, so the last one called wins. The avatar and right-side setters
 * make their views visible and never hide them again.
 */
package com.live.sun.sun_widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.live.sun.databinding.SunCustomTopBarBinding
import com.live.sun.sun_utils.loadUrlSun

class Sun_CustomTopBar : ConstraintLayout {

    private var mBindingSun : SunCustomTopBarBinding ?= null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        mBindingSun = SunCustomTopBarBinding.inflate(LayoutInflater.from(context),this,true)
        mBindingSun?.run {
            ivBack?.setOnClickListener {
                // Back closes the host only when the view's context is itself an Activity; with
                // any other context the click does nothing.
                if (context is Activity) {
                    context.finish()
                }
            }
        }
    }

    fun setLeftTitleSun( title:CharSequence? ){
        if (title.isNullOrEmpty()) {
            return
        }
        mBindingSun?.run {
            tvTitleLeft.apply {
                text = title
                isVisible = true
            }
            tvTitleCenter.isVisible = false
        }
    }

    fun setCenterTitleSun( title:CharSequence? ){
        // Unlike setLeftTitleSun, only an empty title is skipped here; null goes through, clears
        // the text and still shows the center title.
        if (title?.isEmpty() == true) {
            return
        }
        mBindingSun?.run {
            tvTitleCenter.apply {
                text = title
                isVisible = true
            }
            tvTitleLeft.isVisible = false
        }
    }

    fun setLeftHeadSun( headUrl: String, status: Int){
        // An empty URL leaves both the avatar and the status marker unchanged.
        if (headUrl.isEmpty()){
            return
        }
        mBindingSun?.run {
            ivTitleHeader.apply {
                loadUrlSun(headUrl)
                isVisible = true
            }
            vPersonStatus.apply {
                // status is used as a drawable resource id for the marker's background.
                setBackgroundResource(status)
                isVisible = true
            }

        }
    }

    fun setLeftHeadClickSun( listener : View.OnClickListener){
        mBindingSun?.ivTitleHeader?.setOnClickListener(listener)
    }

    fun setRightSubText(title: CharSequence?){
        mBindingSun?.tvRightSub?.text = title
        mBindingSun?.tvRightSub?.isVisible = true
    }

    fun setRightImgSun(resId: Int){
        mBindingSun?.ivRight?.setImageResource(resId)
        mBindingSun?.ivRight?.isVisible = true
    }

    fun setRightDrawableSun(drawable: Drawable?){
        mBindingSun?.ivRight?.setImageDrawable(drawable)
        mBindingSun?.ivRight?.isVisible = true
    }

    fun setRightImgClickSun( onClick: () -> Unit ){
        mBindingSun?.ivRight?.setOnClickListener {
            onClick()
        }
    }

    fun getIvBack() : ImageView ?{
        return mBindingSun?.ivBack
    }

    fun getRightSubTv() : TextView?{
        return mBindingSun?.tvRightSub
    }

}
