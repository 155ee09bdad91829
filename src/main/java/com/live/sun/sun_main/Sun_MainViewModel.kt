/*
 * Wraps the main screen's server calls: each method passes a call on mainServiceSun to the request
 * helper and handles the reply in a callback. Replies also go into shared singletons. The config
 * list goes to Sun_AppConfig, the sign-in status goes onto dailySignInFlowSun, and refreshed token
 * and user data go to Sun_UserManager before the socket is started.
 */
package com.live.sun.sun_main

import com.live.sun.SunApp
import com.live.sun.sun_base.Sun_BaseViewModel
import com.live.sun.sun_bean.Sun_ConfigBean
import com.live.sun.sun_bean.Sun_DailySignInResp
import com.live.sun.sun_bean.Sun_RenewTokenBean
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_SocketManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.live.sun.sun_utils.request

class Sun_MainViewModel : Sun_BaseViewModel() {

    fun changeAdSourceSun(success: (Boolean) -> Unit) {
        //已经上报
        if(Sun_MMKVUtils.instance.getBoolean("adjust_network_reported")){
            return
        }
        //没有需要上报归因的内容
        val adjustNetwork = Sun_MMKVUtils.instance.getString("adjust_network")
        // A missing or empty value, or "Organic", means there is nothing to report; success is
        // never called on these early returns.
        if (adjustNetwork.isNullOrEmpty() || adjustNetwork == "Organic") {
            return
        }
        // The event is sent before the request starts, so it goes out whatever the server call
        // returns.
        SunApp.applicationSun.reportAdjustResultSun("event_holii_adjust_network_change", adjustNetwork)
        request(request = {
            mainServiceSun.changeAdSourceSun(adjustNetwork)
        }, onResult = {
            success(true)
        })
    }

    fun configSun(function: ((List<Sun_ConfigBean>) -> Unit)? = null) {
        request(request = {
            mainServiceSun.configSun()
        }, onResult = { list ->
            Sun_AppConfig.configInfoSun = list
            function?.invoke(list)
        })
    }

    /**
     * With emit false the reply reaches only function and not the flow's collectors; function runs
     * before the emit.
     */
    fun queryDailySignInSun(emit: Boolean = true, showLoading: Boolean = true, function: ((Sun_DailySignInResp) -> Unit)? = null) {
        request(request = {
            mainServiceSun.queryDailySignInSun()
        }, onResult = { resp ->
            function?.invoke(resp)
            if (emit)
                Sun_AppConfig.dailySignInFlowSun.emit(resp)
        }, showLoading = showLoading)
    }

    /**
     * The socket is started after a failure too, and after a success only once token and user info
     * are stored; a null reply skips both the update and the socket start.
     */
    fun refreshTokenSun(){
        request(request = {
            mainServiceSun.refreshTokenSun()
        }, onResult = {
            if (it == null) return@request
            Sun_UserManager.outRoleSun = it.outRole
            Sun_UserManager.userInfoSun = it.userInfo
            Sun_UserManager.token = it.token
            Sun_SocketManager.initSun(SunApp.applicationSun)
        }, onError = {
            Sun_SocketManager.initSun(SunApp.applicationSun)
        })
    }

    fun renewTokenSun(success: (Sun_RenewTokenBean) -> Unit){
        request(request = {
            mainServiceSun.renewTokenSun()
        }, onResult = {
            success(it)
        })
    }

    fun signInSun(success: (Boolean) -> Unit){
        request(request = {
            mainServiceSun.signInSun()
        }, onResult = {
            success(true)
        })
    }

}
