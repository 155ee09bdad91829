package com.live.sun.sun_anchor

import kotlinx.coroutines.flow.FlowCollector

class Sun_AnchorListSubFragment_initObserveSun_1_1(
    private val fragment: Sun_AnchorListSubFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        val binding = fragment.mBindingSun

        val refreshLayout = binding.refreshLayout

        // Starts a programmatic refresh on the list's refresh layout
        val duration: Int = if ((refreshLayout.E0)) 0 else 400
        val offset: Int = refreshLayout.f
        val y = (refreshLayout.o0 + refreshLayout.q0) / 2f

        // Starts only from the None state and when the check passes, so an emit during a refresh
        // does nothing.
        if ((refreshLayout.z0 == h1.b_2.None) && (refreshLayout.n(refreshLayout.B))) {
            val runnable = f1.a_2(refreshLayout, offset, y, false)
            refreshLayout.setViceState(h1.b_2.Refreshing)

            // A zero duration runs the refresh at once instead of posting it.
            if (duration > 0) refreshLayout.x0.postDelayed(
                runnable,
                duration.toLong()
            ) else runnable.run()
        }
    }
}
