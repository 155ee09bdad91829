/*
 * Singleton factory that returns a new call-start flow, with no replay or buffer, on every invoke.
 */
package com.live.sun.sun_manager

import com.live.sun.sun_bean.Sun_StartCallBean
import kotlinx.coroutines.flow.MutableSharedFlow

object StartCallFlowFactory : () -> MutableSharedFlow<Sun_StartCallBean> {
    override fun invoke(): MutableSharedFlow<Sun_StartCallBean> = MutableSharedFlow()
}
