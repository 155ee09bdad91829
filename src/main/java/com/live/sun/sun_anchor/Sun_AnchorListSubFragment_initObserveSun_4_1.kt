/*
 * Collector that calls getDataSun for each emitted Boolean, whether true or false.
 */
package com.live.sun.sun_anchor

import kotlinx.coroutines.flow.FlowCollector

class Sun_AnchorListSubFragment_initObserveSun_4_1(
    private val fragment: Sun_AnchorListSubFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        fragment.getDataSun()
    }
}
