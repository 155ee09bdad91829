/*
 * Collects balance-change socket events and writes each event's userGold into the call screen's
 * balance text, which requires the activity's binding to be a SunActivityLinkBinding or the cast
 * throws.
 */
package com.live.sun.sun_call

import com.live.sun.databinding.SunActivityLinkBinding
import com.live.sun.sun_bean.sun_socket.Sun_SocketBalanceChange
import kotlinx.coroutines.flow.FlowCollector

class BalanceChangeCollector(private val activity: Sun_CallActivity) : FlowCollector<Sun_SocketBalanceChange> {
    override suspend fun emit(value: Sun_SocketBalanceChange) {
        // 设置余额
        (activity.mBindingSun as SunActivityLinkBinding).tvBalance.text = value.userGold.toString()
    }
}
