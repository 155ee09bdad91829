/*
 * Logs a user in through loginServiceSun, either with an account id and access token or by quick
 * login, wrapped in the request helper. Both paths send the stored attribution channel from
 * reportAdjustNetworkSun. On success, both store outRole in Sun_UserManager, pass the response to
 * loginSuccess, and then save whether the main tab should default to anchor.
 */
package com.live.sun.sun_login

import android.text.TextUtils
import com.live.sun.sun_base.Sun_BaseViewModel
import com.live.sun.sun_bean.Sun_LoginResp
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.live.sun.sun_utils.request

class Sun_LoginViewModel : Sun_BaseViewModel() {

    // 上报adjust渠道，没有记录时为 Organic
    internal fun reportAdjustNetworkSun(): String {
        val adjustNetwork =
            Sun_MMKVUtils.instance.decodeString("adjust_network")
        // TextUtils.isEmpty treats null and empty alike, so the !! below cannot fail, and a
        // present channel is flagged as reported again on each call.
        val result = if (!TextUtils.isEmpty(adjustNetwork)) {
            Sun_MMKVUtils.instance.encode("adjust_network_reported", true)
            adjustNetwork!!
        } else "Organic"

        return result
    }

    fun accountLoginSun(
        accountId: String,
        accessToken: String,
        loginSuccess: (data: Sun_LoginResp?) -> Unit,
        onComplete: () -> Unit
    ) {
        request({
            loginServiceSun.accountLoginSun(
                Sun_AccountType.PASSWORD.type,
                accountId, accessToken, reportAdjustNetworkSun()
            )
        }, {
            Sun_UserManager.outRoleSun = it?.outRole
            loginSuccess.invoke(it)
            // Saves true only when isAaidPay equals 1; a null response or null user info saves
            // false.
            Sun_MMKVUtils.instance.encode(
                "main_tab_default_to_anchor",
                it?.userInfo?.isAaidPay == 1
            )
        }, onComplete = {
            onComplete.invoke()
        })
    }

    fun quickLoginSun(
        loginSuccess: (data: Sun_LoginResp?) -> Unit,
        onComplete: () -> Unit
    ) {
        request({
            val reportAdjustNetwork = reportAdjustNetworkSun()
            loginServiceSun.quickLoginSun(
                adjustNetwork = reportAdjustNetwork
            )
        }, {
            Sun_UserManager.outRoleSun = it?.outRole
            loginSuccess.invoke(it)
            Sun_MMKVUtils.instance.encode(
                "main_tab_default_to_anchor",
                it?.userInfo?.isAaidPay == 1
            )
        }, onComplete = {
            onComplete.invoke()
        })
    }
}
