package com.live.sun.sun_im

import androidx.lifecycle.viewModelScope
import com.live.sun.sun_base.Sun_BaseViewModel
import com.live.sun.sun_bean.Sun_GoodsResp
import com.live.sun.sun_bean.Sun_RoleStateInfo
import com.live.sun.sun_bean.Sun_SendGiftResp
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_mine.Sun_UserInfo
import com.live.sun.sun_mine.mineService
import com.live.sun.sun_utils.request
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.launch

/**
 * The chat screens' backend calls (sun_im/IMService.kt, queryUserVsid from MineService) and the IM
 * unread count.
 */
class Sun_IMViewModel : Sun_BaseViewModel() {

    /**
     * Registers the user with the IM service and stores the token it answers; connect also opens the
     * IM connection with it.
     */
    fun addImUserSun(connect: Boolean) {
        request({ imServiceSun.addImUserSun() }, { data ->
            val token = data?.imToken
            if (!token.isNullOrEmpty()) {
                Sun_IMManager.setImTokenSun(token)
                if (connect) Sun_IMManager.connectSun()
            }
        })
    }

    fun blockUserSun(appId: String?, userId: String?, type: Int, success: () -> Unit) {
        request({ imServiceSun.blockUserSun(appId, userId, type) }, { success() })
    }

    fun batchQueryRoleAndStateInfoSun(ids: String?, result: (List<Sun_RoleStateInfo>?) -> Unit) {
        request({ imServiceSun.batchQueryRoleAndStateInfoSun(ids) }, { result(it) }, errorToast = false)
    }

    /** Emits the total unread count of the IM conversations on imUnreadCountSun. */
    fun getUnreadCountSun() {
        RongIMClient.getInstance().getTotalUnreadCount(object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int?) {
                viewModelScope.launch { Sun_IMManager.imUnreadCountSun.emit(count ?: 0) }
            }

            override fun onError(e: RongIMClient.ErrorCode?) {}
        })
    }

    fun queryGoodsSun(category: String, result: (MutableList<Sun_GoodsResp>?) -> Unit) {
        request({ imServiceSun.queryGoodsSun(category) }, { result(it?.toMutableList()) })
    }

    fun queryUserVsidSun(vsId: String?, result: (Sun_UserInfo?) -> Unit) {
        request({ mineService.queryUserVsidSun(vsId) }, { result(it) })
    }

    fun reportSun(appId: String?, userId: String?, type: Int, desc: String, success: () -> Unit) {
        request({ imServiceSun.reportUserSun(appId, userId, type, desc) }, { success() })
    }

    /** Fields without a value are left out; error gets the server's error code. */
    fun sendGiftSun(params: Map<String, String?>, success: (Sun_SendGiftResp?) -> Unit, error: (String?) -> Unit) {
        val fields = params.filterValues { it != null }.mapValues { it.value!! }
        request({ imServiceSun.sendGiftSun(fields) }, { success(it) }, onError = { error(it.errCode) })
    }

    fun userReadAngleMessageSun(msgId: String, angleAppId: String?, angleUserId: String?) {
        request({ imServiceSun.userReadAngleMessageSun(msgId, angleAppId, angleUserId) }, errorToast = false)
    }
}
