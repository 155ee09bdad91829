/*
 * Counts down one minute of low balance during a call, rewriting the countdown label each second
 * with the free-time or call-end text. When the minute ends, it hides the label and releases the
 * timer if the user's gold covers the call price. Otherwise it reports the quit and cancels the
 * link. A null price counts as 0.
 */
package com.live.sun.sun_call

import android.os.CountDownTimer
import android.view.View
import com.holii.chat.R
import com.live.sun.sun_manager.Sun_UserManager

internal class BalanceLessTimer(
    private val fromCardSun: Boolean,
    private val activity: Sun_CallActivity
) : CountDownTimer(60000, 1000) {
    override fun onFinish() {
        if (Sun_UserManager.userGoldSun >= (activity.callPriceSun?.toInt() ?: 0)) {
            activity.mBindingSun.tvCountDown.visibility = View.GONE
            activity.releaseBalanceLessTimerSun()
        } else {
            activity.reportKeyEventMessageSun(
                " Holii_CallBalanceLessQuitMessage",
                "balance less quit"
            )
            activity.cancelLinkSun()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val resId = if (fromCardSun) {
            R.string.str_match_call_free_time_count_down
        } else {
            R.string.str_match_call_end_time_count_down
        }
        // Shows whole seconds left: with 45500 ms remaining, 45500 / 1000 gives 45 for the format
        // string.
        activity.mBindingSun.tvCountDown.text = activity.resources?.getString(resId)?.format(millisUntilFinished / 1000)
    }
}
