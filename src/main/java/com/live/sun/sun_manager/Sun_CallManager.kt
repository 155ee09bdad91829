/*
 * Holds shared call state: the call-type codes, a busy flag and three event flows.
 * getRandomResultSun draws from 1 to 99, so probability 30 returns true about 30 times in 99, and
 * 0 never does.
 */
package com.live.sun.sun_manager

import com.live.sun.sun_bean.Sun_SendGiftBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.random.Random

object Sun_CallManager {
    // 1:来电 0:去电 2:速配
    const val CALL_TYPE_RECEIVE = 1
    const val CALL_TYPE_REQUEST = 0
    const val CALL_TYPE_MATCH = 2

    // 0:去电 1:来电 2:速配
    var callType: Int = 0
    var isCallingSun = false
    /**
     * These flows are created with no replay, so a value emitted while nothing collects is lost.
     */
    val toChatFlowSun by lazy {
        MutableSharedFlow<Boolean>()
    }
    val passFlowSun by lazy {
        MutableSharedFlow<Boolean>()
    }
    val sendGiftFlowSun by lazy {
        MutableSharedFlow<Sun_SendGiftBean>()
    }

    // 生成随机数
    fun getRandomResultSun(probability: Int): Boolean {
        // 生成范围在 1 到 99 之间的随机整数
        val randomNumber = Random.nextInt(1, 100)
        // 判定结果
        return randomNumber <= probability
    }
}
