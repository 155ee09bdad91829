/*
 * On every daily sign-in emission, null included, asks the fragment's balance view model to reload
 * account details.
 */
package com.live.sun.sun_match

import com.live.sun.sun_bean.Sun_DailySignInResp
import kotlinx.coroutines.flow.FlowCollector

internal class Sun_AccountRefreshCollector(private val fragment: Sun_MatchFragment) :
    FlowCollector<Sun_DailySignInResp?> {
    override suspend fun emit(value: Sun_DailySignInResp?) {
        fragment.balanceViewModelSun.getAccountDetailSun()
    }
}
