/*
 * For each gift the flow emits, adds it to the call screen's gift animation, then has the balance
 * view model reload account details.
 */
package com.live.sun.sun_call

import com.live.sun.sun_bean.Sun_SendGiftBean
import kotlinx.coroutines.flow.FlowCollector

internal class GiftCollector(private val activity: Sun_CallActivity) : FlowCollector<Sun_SendGiftBean> {
    override suspend fun emit(value: Sun_SendGiftBean) {
        activity.mBindingSun.giftAnimLayout.addGiftSun(value)
        activity.balanceViewModelSun.getAccountDetailSun()
    }
}
