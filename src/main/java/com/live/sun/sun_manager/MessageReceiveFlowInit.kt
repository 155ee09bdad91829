/*
 * Holds a file-private shared flow of Message objects that keeps no replay and no extra buffer.
 */
package com.live.sun.sun_manager

import io.rong.imlib.model.Message
import kotlinx.coroutines.flow.MutableSharedFlow

private val MessageReceiveFlowInit = MutableSharedFlow<Message>()
