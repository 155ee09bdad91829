/*
 * Shows a reward amount as "+N" with a tip line, using the "rewardNum" and "fromSignIn" arguments.
 * Each view setup also emits "refreshBean" on Sun_AppConfig.commonString. The continue and close
 * buttons both just dismiss the dialog.
 */
package com.live.sun.sun_main

import android.os.Bundle
import com.holii.chat.R
import com.live.sun.SunApp
import com.live.sun.databinding.SunDialogDailyBonusRewardsBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_manager.Sun_AppConfig
import kotlinx.coroutines.launch

class Sun_DailySignInRewardDialog : Sun_BaseDialogFragment<SunDialogDailyBonusRewardsBinding>() {
    private var rewardNumSun: Int = 0
    private var fromSignInSun: Boolean = false

    override fun initArgsSun(bundle: Bundle?) {
        super.initArgsSun(bundle)
        // Bundle.getInt and getBoolean return 0 and false for absent keys, and the elvis operators
        // cover a null bundle, so missing arguments show "+0" with the success tip.
        rewardNumSun = bundle?.getInt("rewardNum") ?: 0
        fromSignInSun = bundle?.getBoolean("fromSignIn") ?: false
    }

    override fun initViewSun() {
        // For example, rewardNumSun 50 gives "+50".
        mBindingSun.tvCount.text = StringBuilder().append('+').append(rewardNumSun).toString()
        if (fromSignInSun) {
            mBindingSun.tvTip.text = resources.getString(R.string.str_daily_bonus_tip_tomorrow)
        } else {
            mBindingSun.tvTip.text = resources.getString(R.string.str_common_str_success)
        }
        // emit is a suspending call, so it is launched on SunApp.globalScopeSun rather than run
        // inline; it fires each time initViewSun runs.
        SunApp.globalScopeSun.launch {
            Sun_AppConfig.commonString.emit("refreshBean")
        }
    }

    override fun initDataSun() {
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.tvContinue.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBindingSun.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
