/*
 * Collects balance-change messages from a flow and passes each new gold value to the activity so
 * its balance view refreshes.
 */
package com.live.sun.sun_match

import com.live.sun.sun_bean.sun_socket.Sun_SocketBalanceChange
import kotlinx.coroutines.flow.FlowCollector

/**
 * 余额变化
 */
class Sun_MatchResultBalanceCollector(
    private val activity: Sun_MatchResultActivity
) : FlowCollector<Sun_SocketBalanceChange> {

    override suspend fun emit(value: Sun_SocketBalanceChange) {
        activity.refreshBalanceViewSun(value.userGold)
    }
}
