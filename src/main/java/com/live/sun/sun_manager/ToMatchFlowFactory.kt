/*
 * Singleton factory that returns a new Boolean flow, with no replay or buffer, on every call.
 */
package com.live.sun.sun_manager

import kotlinx.coroutines.flow.MutableSharedFlow

object ToMatchFlowFactory : () -> MutableSharedFlow<Boolean> {
    override fun invoke(): MutableSharedFlow<Boolean> = MutableSharedFlow()
}
