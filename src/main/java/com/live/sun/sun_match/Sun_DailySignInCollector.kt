/*
 * Shows the daily sign-in icon on the fragment whenever a sign-in result is emitted, even a null
 * one.
 */
package com.live.sun.sun_match

import android.view.View
import com.live.sun.sun_bean.Sun_DailySignInResp
import kotlinx.coroutines.flow.FlowCollector

internal class Sun_DailySignInCollector(private val fragment: Sun_MatchFragment) :
    FlowCollector<Sun_DailySignInResp?> {
    override suspend fun emit(value: Sun_DailySignInResp?) {
        fragment.mBindingSun.ivDaily.visibility = View.VISIBLE
    }
}
