/*
 * Drives the fragment's countdown display: each emitted remaining time is stored on the fragment
 * and formatted into the time label, and at zero the label is hidden and the get button shown.
 */
package com.live.sun.sun_match

import android.util.Log
import android.view.View
import com.live.sun.sun_utils.Sun_TimeUtils
import kotlinx.coroutines.flow.FlowCollector

internal class Sun_CountdownCollector(private val fragment: Sun_MatchFragment) :
    FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        fragment.finishedTimeSun = value
        Log.e("matchCardGetFlowSun", "matchCardGetFlowSun 收到 $value")
        val timeShow_s = Sun_TimeUtils.getTimeShow_s(value)
        fragment.mBindingSun.tvTime.text = timeShow_s
        if (value == 0L) {
            fragment.mBindingSun.tvGet.visibility = View.VISIBLE
            fragment.mBindingSun.tvTime.visibility = View.GONE
        }
    }
}
