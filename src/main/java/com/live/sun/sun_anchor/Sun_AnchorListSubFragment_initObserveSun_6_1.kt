/*
 * Collector that applies an anchor state change to the list: each adapter item whose vsId matches
 * the message id takes the new status and has its row redrawn.
 */
package com.live.sun.sun_anchor

import com.live.sun.sun_bean.sun_socket.Sun_AnchorStateChangeMsg
import kotlinx.coroutines.flow.FlowCollector

class Sun_AnchorListSubFragment_initObserveSun_6_1(
    private val fragment: Sun_AnchorListSubFragment
) : FlowCollector<Sun_AnchorStateChangeMsg> {

    override suspend fun emit(value: Sun_AnchorStateChangeMsg) {
        for (i in 0 until fragment.sunAnchorAdapter.data.size) {
            val item = fragment.sunAnchorAdapter.getItem(i)
            // Both ids are compared as string templates, so a number 42 and a string "42" count as
            // a match.
            if ("${value.id}" == "${item?.vsId}") {
                item?.status = value.status
                fragment.sunAnchorAdapter.notifyItemChanged(i)
            }
        }
    }
}
