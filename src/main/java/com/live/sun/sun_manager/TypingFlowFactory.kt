/*
 * Singleton factory that returns a new String flow, with no replay or buffer, on every call.
 */
package com.live.sun.sun_manager

import kotlinx.coroutines.flow.MutableSharedFlow

object TypingFlowFactory : () -> MutableSharedFlow<String> {
    override fun invoke(): MutableSharedFlow<String> = MutableSharedFlow()
}
