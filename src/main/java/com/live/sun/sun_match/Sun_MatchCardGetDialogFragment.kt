/*
 * Shows a free-card claim dialog whose Get button stays disabled and dimmed while time remains.
 * The starting time comes from the "time" argument. The dialog then follows
 * Sun_AppConfig.matchCardGetFlowSun, writing each emitted value into the minutes and seconds views
 * and enabling the button once a 0 arrives. Pressing Get runs the callback registered through
 * onGetClick, logs a click event and dismisses.
 */
package com.live.sun.sun_match

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.live.sun.databinding.SunDialogMatchGetCardBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_utils.Sun_TimeUtils

import kotlinx.coroutines.launch

import analytics.EventTracker

class Sun_MatchCardGetDialogFragment : Sun_BaseDialogFragment<SunDialogMatchGetCardBinding>() {
    /**
     * Set by onGetClick; if no caller registers one, Get only logs and dismisses.
     */
    private var getClickSun : (() -> Unit)? = null
    private var timeSun = 0L
    private var timerSun : CountDownTimer?= null
    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        getClickSun?.invoke()

        EventTracker.logEvent("holii_freecarddialog_click")
        dismissAllowingStateLoss()
    }


    override fun initDataSun() {

    }


    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.run {
            ivClose.setOnClickListener { onCloseClick(it) }
            tvGet.setOnClickListener { onConfirmClick(it) }
        }
        lifecycleScope.launch {
            // Collection lasts as long as lifecycleScope. The getTimeShow_s result is split by
            // position (characters 0–1 for minutes, 3–4 for seconds), so it must be at least five
            // characters long. This path only ever enables the button and never disables it.
            Sun_AppConfig.matchCardGetFlowSun.collect {
                val timeShow = Sun_TimeUtils.getTimeShow_s(it)
                mBindingSun.tvMinutes.text = timeShow.substring(0,2)
                mBindingSun.tvSeconds.text = timeShow.substring(3,5)
                if (it == 0L) {
                    mBindingSun.tvGet.isEnabled  = true
                    mBindingSun.tvGet.alpha = 1f
                }
            }

        }
    }

    override fun initViewSun() {
        // A positive time disables Get and dims it to 0.7 alpha. Zero or negative enables it at
        // full alpha and shows 00:00, for example time 0 from missing args.
        mBindingSun.tvGet.isEnabled = timeSun <= 0L
        if (mBindingSun.tvGet.isEnabled) {
            mBindingSun.tvGet.alpha = 1f
        } else {
            mBindingSun.tvGet.alpha = 0.7f
        }
        if (timeSun <= 0L) {
            mBindingSun.tvMinutes.text = "00"
            mBindingSun.tvSeconds.text = "00"
        }
    }


    override fun initArgsSun(args: Bundle?) {
        super.initArgsSun(args)
        // Missing args and a missing key both leave 0, which makes the card claimable at once.
        timeSun = args?.getLong("time") ?:0L
    }


    private fun releaseTimerSun() {
        timerSun?.cancel()
        timerSun = null
    }

    private fun startCountDown() {
        releaseTimerSun()
        timerSun = object : CountDownTimer(timeSun,1000) {
            override fun onTick(millisUntilFinished: Long) {
              val timeShow = Sun_TimeUtils.getTimeShow_s(millisUntilFinished)
                mBindingSun.tvMinutes.text = timeShow.substring(0,2)
                mBindingSun.tvSeconds.text = timeShow.substring(3,5)
            }

            override fun onFinish() {
                mBindingSun.tvGet.isEnabled  = true
                mBindingSun.tvGet.alpha = 1f
            }

        }
        timerSun?.start()
    }

    fun onGetClick(getClick: () -> Unit) {
        this.getClickSun = getClick
    }

}
