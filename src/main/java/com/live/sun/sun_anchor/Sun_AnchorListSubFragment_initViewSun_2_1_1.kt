/*
 * Emits true into Sun_IMManager.toMatchFlowSun, suspending the caller until the flow accepts it.
 */
package com.live.sun.sun_anchor

import com.live.sun.sun_manager.Sun_IMManager

suspend fun Sun_AnchorListSubFragment_initViewSun_2_1_1() {
    Sun_IMManager.toMatchFlowSun.emit(true)
}
