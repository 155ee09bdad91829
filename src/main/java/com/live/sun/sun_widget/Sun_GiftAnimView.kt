/*
 * One gift banner slot that fills in sender and gift details, then plays anim_set_small_gift.
 * animEndedSun is the busy flag that Sun_GiftAnimLayout reads. showAnimSun clears it before
 * starting, and onAnimationEnd or closeEffectSun set it again. onAnimationEnd also hands this view
 * to callbackSun so the next gift can start here.
 */
package com.live.sun.sun_widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.constraintlayout.widget.ConstraintLayout

import com.holii.chat.R
import com.live.sun.databinding.SunItemCallSendGiftBinding
import com.live.sun.sun_bean.Sun_SendGiftBean
import com.live.sun.sun_utils.loadUrlSun

class Sun_GiftAnimView constructor(context: Context,attrs: AttributeSet?):
    ConstraintLayout(context, attrs),Animation.AnimationListener {


    private var mBinding:SunItemCallSendGiftBinding? = SunItemCallSendGiftBinding.inflate(LayoutInflater.from(context), this, true)
    private var mAnimationSun: Animation? = null
    var animEndedSun = true
    var callbackSun:Sun_AnimationCallback? = null
    init {
        this.visibility = View.GONE
        mAnimationSun =  AnimationUtils.loadAnimation(context, R.anim.anim_set_small_gift)
        // fillAfter keeps the animation's last frame after it ends, and the view is never set back
        // to GONE here.
        mAnimationSun?.fillAfter = true
        mAnimationSun?.setAnimationListener(this)
    }

    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        animEndedSun = true
        if (callbackSun != null) {
            callbackSun?.animEnd(this)
        }
    }

    override fun onAnimationStart(animation: Animation?) {

    }
    fun closeEffectSun(){
        if (mAnimationSun != null && !animEndedSun) {
            animEndedSun = true
            mAnimationSun?.cancel()
        }
    }
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // When the window goes GONE, any running animation is cancelled.
        if (visibility == View.GONE) {
            closeEffectSun()
        }
    }
    fun showAnimSun(giftInfo: Sun_SendGiftBean){
        var uiContext = getContext()
        // Returns before clearing animEndedSun when the view is not hosted in a live Activity. The
        // slot therefore stays free, and this gift is not shown.
        if (uiContext !is Activity) return
        if (uiContext.isDestroyed) return
        if (uiContext.isFinishing) return
        animEndedSun  = false
        mBinding?.run {
            sivAvatar.loadUrlSun(giftInfo.sendUserAvatar)
            tvNickname.text = giftInfo.sendUserName
            // The texts become "Sent " plus the gift name and "x" plus the count, so a giftNum of
            // 3 reads x3.
            tvGiftName.text = "Sent ".plus(giftInfo.giftName)
            ivGift.loadUrlSun(giftInfo.giftPic)
            tvNum.text = "x".plus(giftInfo.giftNum)
        }
        visibility = View.VISIBLE
        startAnimation(mAnimationSun)
    }
    interface Sun_AnimationCallback {
        fun animEnd(animView: Sun_GiftAnimView)
    }

}
