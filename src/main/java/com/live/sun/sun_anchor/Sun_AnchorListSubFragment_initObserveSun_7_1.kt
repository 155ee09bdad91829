/*
 * Collector that removes the item for the emitted vsId through removeByVsIdSun, then reloads the
 * list with getDataSun.
 */
package com.live.sun.sun_anchor

import kotlinx.coroutines.flow.FlowCollector

class Sun_AnchorListSubFragment_initObserveSun_7_1(
    private val fragment: Sun_AnchorListSubFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.removeByVsIdSun(value)
        fragment.getDataSun()
    }
}
