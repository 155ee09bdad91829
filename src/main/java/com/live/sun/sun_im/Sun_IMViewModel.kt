package com.live.sun.sun_im

import com.live.sun.sun_base.Sun_BaseViewModel
import com.live.sun.sun_bean.Sun_GoodsResp
import com.live.sun.sun_bean.Sun_RoleStateInfo
import com.live.sun.sun_bean.Sun_SendGiftResp
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_mine.Sun_UserInfo
import com.live.sun.sun_mine.mineService
import com.live.sun.sun_utils.request
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * IM-side requests: the IM account and token, user lookups by vsId, block/report, gifts, and the
 * unread count.
 */
class Sun_IMViewModel : Sun_BaseViewModel() {

    /**
     * Registers the user with the IM service and stores the returned token; with [connect] the
     * IM connection is opened with it.
     */
    fun addImUserSun(connect: Boolean) {
        request({ imServiceSun.addImUserSun() }, { bean ->
            val token = bean?.imToken ?: return@request
            Sun_IMManager.setImTokenSun(token)
            if (connect) Sun_IMManager.connectSun(token)
        })
    }

    fun blockUserSun(appId: String?, userId: String?, type: Int, success: () -> Unit) {
        request({ imServiceSun.blockUserSun(appId, userId, type) }, { success() })
    }

    fun batchQueryRoleAndStateInfoSun(ids: String?, success: (List<Sun_RoleStateInfo>?) -> Unit) {
        request({ imServiceSun.batchQueryRoleAndStateInfoSun(ids) }, { success(it) }, errorToast = false)
    }

    /**
     * Emits the total unread count of the IM conversations on Sun_IMManager.imUnreadCountSun.
     */
    fun getUnreadCountSun() {
        RongIMClient.getInstance().getTotalUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int?) {
                CoroutineScope(Dispatchers.Main).launch {
                    Sun_IMManager.imUnreadCountSun.emit(count ?: 0)
                }
            }

            override fun onError(code: RongIMClient.ErrorCode?) {}
        })
    }

    fun queryGoodsSun(category: String, success: (List<Sun_GoodsResp>?) -> Unit) {
        request({ imServiceSun.queryGoodsSun(category) }, { success(it) })
    }

    fun queryUserVsidSun(vsId: String?, success: (Sun_UserInfo?) -> Unit) {
        request({ mineService.queryUserVsidSun(vsId) }, { success(it) })
    }

    fun reportSun(appId: String?, userId: String?, type: Int, desc: String, success: () -> Unit) {
        request({ imServiceSun.reportUserSun(appId, userId, type, desc) }, { success() })
    }

    /**
     * Sends a gift; null values are left out of the form. [error] gets the error code (e.g.
     * Sun_Error.INSUFFICIENT_BALANCE_GIFT).
     */
    fun sendGiftSun(
        params: Map<String, String?>,
        success: (Sun_SendGiftResp?) -> Unit,
        error: (String?) -> Unit
    ) {
        val form = params.filterValues { it != null }.mapValues { it.value!! }
        request({ imServiceSun.sendGiftSun(form) }, { success(it) }, onError = { error(it.errCode) })
    }

    fun userReadAngleMessageSun(msgId: String, angleAppId: String?, angleUserId: String?) {
        request({ imServiceSun.userReadAngleMessageSun(msgId, angleAppId, angleUserId) }, errorToast = false)
    }
}
