/*
 * Holds a file-private shared flow of integers that keeps no replay and no extra buffer.
 */
package com.live.sun.sun_manager

import kotlinx.coroutines.flow.MutableSharedFlow

private val ImUnreadCountFlowInit = MutableSharedFlow<Int>()
