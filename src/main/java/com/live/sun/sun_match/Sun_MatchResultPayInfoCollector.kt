/*
 * Closes the result activity when a pay-info event of type 1 arrives from the flow; every other
 * type leaves the screen open.
 */
package com.live.sun.sun_match

import com.live.sun.sun_bean.Sun_PayInfoBean
import kotlinx.coroutines.flow.FlowCollector

class Sun_MatchResultPayInfoCollector(private val activity: Sun_MatchResultActivity) :
    FlowCollector<Sun_PayInfoBean> {
    override suspend fun emit(value: Sun_PayInfoBean) {
        value.let {
            if (it.type == 1) {
                activity.finish()
            }
        }
    }
}
