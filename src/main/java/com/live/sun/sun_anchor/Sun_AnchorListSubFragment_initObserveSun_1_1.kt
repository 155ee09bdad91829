package com.live.sun.sun_anchor

import kotlinx.coroutines.flow.FlowCollector

class Sun_AnchorListSubFragment_initObserveSun_1_1(
    private val fragment: Sun_AnchorListSubFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val binding = fragment.mBindingSun

        val refreshLayout = binding.refreshLayout

        // Starts a programmatic refresh on the list's refresh layout: only from the None state,
        // so an emit during a refresh does nothing (SmartRefreshLayout's own autoRefresh).
        refreshLayout.autoRefresh()
    }
}
