/*
 * Tells the user that free match cards were received and offers a shortcut into random matching.
 * Its content depends on the arguments. A serialized Sun_CardExtraInfo supplies the card count
 * from its first award and an expiry time that is counted down every second. A bare card number is
 * shown without expiry and triggers a "refreshCardNum" emission on Sun_AppConfig.commonString. A
 * light image spins endlessly behind the content, and the countdown timer is cancelled in
 * onDestroy.
 */
package com.live.sun.sun_match

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.core.view.isVisible

import com.holii.chat.R
import com.live.sun.SunApp
import com.live.sun.databinding.SunDialogMatchCardReceiveBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_bean.Sun_CardExtraInfo
import com.live.sun.sun_bean.Sun_ReceiveAward
import com.live.sun.sun_utils.checkCameraPermissionSun
import com.live.sun.sun_utils.isHadCameraPermissionSun
import com.live.sun.sun_utils.Sun_TimeUtils
import com.live.sun.sun_manager.Sun_AppConfig

import kotlinx.coroutines.launch

import analytics.EventTracker

import java.io.Serializable

class Sun_MatchCardReceiveDialog : Sun_BaseDialogFragment<SunDialogMatchCardReceiveBinding>() {
    private var receiveInfoSun : Sun_CardExtraInfo? = null
    /**
     * -1 means no card number was passed; initDataSun uses this value only when receiveInfoSun is
     * also null.
     */
    private var receiveInfoSunCardNum : Int = -1
    private fun onRandomMatchClick(view: View) {
        EventTracker.logEvent("holii_clickmatch_frommatchdialog")
        // Without camera permission the dialog asks for it and stays open, so the user must tap
        // again after granting it to reach the match screen.
        if (context != null && !isHadCameraPermissionSun()) {
            checkCameraPermissionSun()
            return
        }
        startActivity(Intent(context, Sun_MatchActivity::class.java))
        dismissAllowingStateLoss()
    }

    private var timerSun : CountDownTimer? = null

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    override fun initDataSun() {
       receiveInfoSun?.let {
           if(!it.receivedAwards.isNullOrEmpty()) {
               // Only the first award is shown, and it must be a Sun_ReceiveAward or the cast
               // throws.
               val award = it.receivedAwards[0] as Sun_ReceiveAward
               mBindingSun.tvCardNum.text = String.format(resources.getString(R.string.str_match_free_card_receive_num),award.goodsNum)
           }
           // This runs even when receivedAwards is empty, so the expiry line still counts down.
           startCountDownSun(it.cardExpireTime)
       }
        if (receiveInfoSun == null && receiveInfoSunCardNum != -1) {
            mBindingSun.tvCardNum.text = String.format(resources.getString(R.string.str_match_free_card_receive_num),receiveInfoSunCardNum.toString())
            mBindingSun.tvExpireTime.isVisible = false
            SunApp.globalScopeSun.launch {
                Sun_AppConfig.commonString.emit("refreshCardNum")
            }
        }
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.tvRandomMatch.setOnClickListener { onRandomMatchClick(it) }
        mBindingSun.ivClose.setOnClickListener { onCloseClick(it) }
    }

    override fun initViewSun() {
        val rotate = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 3000
        rotate.repeatCount = Animation.INFINITE
        mBindingSun.ivLight.startAnimation(rotate)
    }

    override fun initArgsSun(args: Bundle?) {
        super.initArgsSun(args)
        val serializable: Serializable? = args?.getSerializable("receive_info")
        if (serializable != null) {
            receiveInfoSun = serializable as Sun_CardExtraInfo
        }
        // Bundle.getInt yields 0 for an absent key, so -1 survives only when args itself is null.
        receiveInfoSunCardNum = args?.getInt("receive_info_card_num") ?: -1
    }

    private fun releaseSun() {
        timerSun?.cancel()
        timerSun = null
    }

    private fun startCountDownSun(cardExpireTime : Long) {
        releaseSun()
        // cardExpireTime is taken as seconds: 90 becomes 90000 ms, giving about 90 one-second
        // ticks, each of which rewrites the expiry text.
        timerSun = object : CountDownTimer(cardExpireTime * 1000,1000) {
            override fun onTick(p0: Long) {
                mBindingSun.tvExpireTime.text = String.format(resources.getString(R.string.str_match_free_card_receive_expire_time), Sun_TimeUtils.getTimeShow_s_h(p0))
            }

            override fun onFinish() {

            }

        }
        timerSun?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseSun()
    }
}
