/*
 * Loads account, price-list, card-count and random-info data through mineService via the shared
 * request helper and hands each result to a caller callback. The account, card and random-info
 * handlers first store their result in Sun_UserManager, so other screens can read the latest copy.
 * The account handler also broadcasts the gold total on the socket balance flow.
 */
package com.live.sun.sun_mine.sun_viewmodel

import androidx.lifecycle.viewModelScope
import com.live.sun.sun_base.Sun_BaseViewModel
import com.live.sun.sun_bean.Sun_AccountDetailBean
import com.live.sun.sun_bean.Sun_MoneyConfigItemBean
import com.live.sun.sun_bean.Sun_RandomInfo
import com.live.sun.sun_bean.Sun_UserCardInfo
import com.live.sun.sun_bean.sun_socket.Sun_SocketBalanceChange
import com.live.sun.sun_manager.Sun_SocketManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.mineService
import com.live.sun.sun_utils.request
import kotlinx.coroutines.launch

class Sun_BalanceViewModel : Sun_BaseViewModel() {


    /**
     * 账户详情，保存后广播余额变化
     */
    fun getAccountDetailSun(function: ((Sun_AccountDetailBean?) -> Unit)? = null) {
        request({ mineService.getAccountDetailSun() }, { bean ->
            Sun_UserManager.accountInfoSun = bean
            // The callback runs first, because the flow emit below is launched as a separate
            // coroutine.
            function?.invoke(bean)
            viewModelScope.launch {
                // emit suspends, so it runs in viewModelScope. A null bean or null gold is sent as
                // 0L.
                Sun_SocketManager.balanceChangeFlowSun.emit(
                    Sun_SocketBalanceChange(
                        0,
                        bean?.gold ?: 0L
                    )
                )
            }
        })
    }

    /**
     * 获得列表
     */
    fun getMoneyConfigSun(
        type: Int,
        itemType: Int,
        bizVersion: Int,
        showType: Int = 0,
        channel: Int = 0,
        success: (List<Sun_MoneyConfigItemBean>) -> Unit,
    ) {
        // Callers that omit showType and channel send 0 for both.
        request({
            mineService.moneyConfigSun(
                type,
                itemType,
                bizVersion,
                showType,
                channel
            )
        }, { success(it) })
    }
    /**
     * 卡片数量
     */
    fun queryMatchCardNumSun(function: ((Sun_UserCardInfo?) -> Unit)? = null) {
        request({ mineService.queryMatchCardNumSun() }, { info ->
            Sun_UserManager.userCardInfoSun = info
            function?.invoke(info)
        })
    }

    fun queryRandomInfoSun(success: (Sun_RandomInfo) -> Unit) {
        request({ mineService.queryRandomInfoSun() }, { info ->
            Sun_UserManager.randomInfoSun = info
            success(info)
        })
    }

}
