/*
 * Handles each payment message by reporting it and then closing the screen unless the user is VIP.
 * For a VIP user still in a call, it hides the low-balance group and countdown and releases the
 * low-balance timer. If that user is no longer in a call, it closes the screen instead.
 */
package com.live.sun.sun_call

import android.view.View
import com.live.sun.sun_bean.Sun_PayInfoBean
import com.live.sun.sun_manager.Sun_CallManager
import kotlinx.coroutines.flow.FlowCollector

internal class PayInfoCollector(private val activity: Sun_CallActivity) : FlowCollector<Sun_PayInfoBean> {
    override suspend fun emit(value: Sun_PayInfoBean) {
        activity.reportKeyEventMessageSun(
            " Holii_CallGetPayMessage",
            "get pay message:${value}"
        )
        val isVip = activity.isVip
        if (!isVip) {
            activity.finish()
            return
        }
        // This check is reached only by VIP users, because non-VIP users have already returned
        // above.
        if (Sun_CallManager.isCallingSun) {
            activity.mBindingSun.groupBalanceLess.visibility = View.GONE
            activity.mBindingSun.tvCountDown.visibility = View.GONE
            activity.releaseBalanceLessTimerSun()
        } else{
            activity.finish()
        }

    }
}
