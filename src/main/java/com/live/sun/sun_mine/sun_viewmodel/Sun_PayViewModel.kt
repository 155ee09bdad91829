/*
 * Forwards a recharge request map to the mine service and passes the Sun_RechargeResp to the
 * caller's callback.
 */
package com.live.sun.sun_mine.sun_viewmodel

import com.live.sun.sun_base.Sun_BaseViewModel
import com.live.sun.sun_bean.Sun_RechargeResp
import com.live.sun.sun_mine.mineService
import com.live.sun.sun_utils.request

class Sun_PayViewModel : Sun_BaseViewModel() {
    fun rechargeSun(map: Map<String, String?>, success: (Sun_RechargeResp) -> Unit) {
        request({ mineService.rechargeSun(map) }, {
            success(it)
        })
    }
}
