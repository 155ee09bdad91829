/*
 * Collector that hides an anchor by id: it drops the first adapter item whose userId equals the
 * value and appends the id to the list kept in Sun_AppConfig.removeAnchorIdsSun.
 */
package com.live.sun.sun_anchor

import com.live.sun.sun_manager.Sun_AppConfig
import kotlinx.coroutines.flow.FlowCollector

class Sun_AnchorListSubFragment_initObserveSun_2_1(
    private val fragment: Sun_AnchorListSubFragment
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        val findAnchorItemBean =
            fragment.sunAnchorAdapter.data.find { it?.userId == value }

        findAnchorItemBean?.let {
            fragment.sunAnchorAdapter.remove(it)
        }
        // The stored list is rebuilt as a new mutable list before adding, and duplicates are not
        // filtered, so emitting the same id twice stores it twice.
        value?.run {
            val removeAnchorIdsSun = Sun_AppConfig.removeAnchorIdsSun
                ?.takeIf { it.isNotEmpty() }?.toMutableList()
                ?: mutableListOf()

            removeAnchorIdsSun.add(this)
            Sun_AppConfig.removeAnchorIdsSun = removeAnchorIdsSun

        }
    }
}
