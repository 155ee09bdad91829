/*
 * Handles each no-balance message in order. It reports the message as a key event, then shows the
 * low-balance group and countdown label. It then opens the balance dialog and starts the
 * low-balance timer with isUserCard set to false.
 */
package com.live.sun.sun_call

import android.view.View
import com.live.sun.sun_bean.sun_socket.Sun_NoBalanceMsg
import com.live.sun.sun_utils.showBalanceDialogSun
import kotlinx.coroutines.flow.FlowCollector

internal class NoBalanceCollector(private val activity: Sun_CallActivity) : FlowCollector<Sun_NoBalanceMsg> {
    override suspend fun emit(value: Sun_NoBalanceMsg) {
        activity.reportKeyEventMessageSun(
            " Holii_CallGetNoBalanceMessage",
            "get no balance message:${value}"
        )
        activity.mBindingSun.groupBalanceLess.visibility = View.VISIBLE
        activity.mBindingSun.tvCountDown.visibility = View.VISIBLE
        showBalanceDialogSun()
        activity.startBalanceLessTimerSun(isUserCard = false)
    }
}
