/*
 * Refreshes the fragment's balance text on each socket balance change.
 */
package com.live.sun.sun_match

import com.live.sun.sun_bean.sun_socket.Sun_SocketBalanceChange
import com.live.sun.sun_manager.Sun_UserManager
import kotlinx.coroutines.flow.FlowCollector

internal class Sun_BalanceChangeCollector(private val fragment: Sun_MatchFragment) :
    FlowCollector<Sun_SocketBalanceChange> {
    override suspend fun emit(value: Sun_SocketBalanceChange) {
        // The event payload is unused; the text comes from the user manager's gold value as it
        // stands at emit time.
        fragment.mBindingSun.tvBalance.text = Sun_UserManager.userGoldSun.toString()
    }
}
