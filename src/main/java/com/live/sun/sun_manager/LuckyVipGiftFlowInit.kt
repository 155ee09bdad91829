/*
 * Holds a file-private shared flow of strings that keeps no replay and no extra buffer.
 */
package com.live.sun.sun_manager

import kotlinx.coroutines.flow.MutableSharedFlow

private val LuckyVipGiftFlowInit = MutableSharedFlow<String>()
