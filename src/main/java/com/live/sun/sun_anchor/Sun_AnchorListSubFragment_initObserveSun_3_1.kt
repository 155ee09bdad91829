/*
 * Collector that reloads the anchor list through getDataSun on every pay-info emission, ignoring
 * the emitted value itself.
 */
package com.live.sun.sun_anchor

import com.live.sun.sun_bean.Sun_PayInfoBean
import kotlinx.coroutines.flow.FlowCollector

class Sun_AnchorListSubFragment_initObserveSun_3_1(
    private val fragment: Sun_AnchorListSubFragment
) : FlowCollector<Sun_PayInfoBean> {

    override suspend fun emit(value: Sun_PayInfoBean) {
        fragment.getDataSun()

    }
}
