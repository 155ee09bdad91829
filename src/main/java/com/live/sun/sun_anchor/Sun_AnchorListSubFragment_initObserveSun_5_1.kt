/*
 * Collector that calls checkLuckyVipGiftSun on each emission; the emitted string is not read.
 */
package com.live.sun.sun_anchor

import kotlinx.coroutines.flow.FlowCollector

class Sun_AnchorListSubFragment_initObserveSun_5_1(
    private val fragment: Sun_AnchorListSubFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.checkLuckyVipGiftSun()
    }
}
