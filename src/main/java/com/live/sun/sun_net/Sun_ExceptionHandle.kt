/*
 * Turns any throwable from a network call into a Sun_ApiException by mapping known exception types
 * to Sun_Error codes, then decides whether to toast the message and logs out on token errors.
 * Sun_ApiException input goes first to the optional handleExceptionSun hook; if the hook returns
 * true, the method returns null and skips the toast and logout. Otherwise the caller gets the
 * mapped exception back.
 */
package com.live.sun.sun_net

import android.text.TextUtils
import android.util.Log

import com.google.gson.JsonParseException
import com.live.sun.sun_login.Sun_LoginActivity
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.toast

import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import javax.net.ssl.SSLException

import org.apache.http.conn.ConnectTimeoutException

import retrofit2.HttpException

/**
 * Describe: 异常统一处理
 */
object Sun_ExceptionHandle {

    /**
     * Global interceptor, consulted only when the error is already a Sun_ApiException; returning
     * true means it was fully handled.
     */
    var handleExceptionSun: ((Sun_ApiException) -> Boolean)? = null

    fun handleExceptionSun(e: Throwable?, isShowError: Boolean): Sun_ApiException? {
        Log.e("handleException", e.toString())
        var ex: Sun_ApiException
        var isShowError = isShowError
        //处理统一的异常
        if (e is Sun_ApiException) {
            handleExceptionSun?.let {
                if (it.invoke(e)) return null
            }
            ex = e
        } else if (e is JsonParseException) { //均视为解析错误
            ex = Sun_ApiException(Sun_Error.PARSE_ERROR, e)
        } else if (e is ConnectException) { //视为超时错误
            ex = Sun_ApiException(Sun_Error.TIMEOUT_ERROR, e)
        } else if (e is ConnectTimeoutException) { //连接超时
            ex = Sun_ApiException(Sun_Error.TIMEOUT_ERROR, e)
        } else if (e is SocketTimeoutException) { //访问超时
            ex = Sun_ApiException(Sun_Error.TIMEOUT_ERROR, e)
        } else if (e is SocketException) {        //通道关闭等等
            ex = Sun_ApiException(Sun_Error.TIMEOUT_ERROR, e)
        } else if (e is UnknownHostException) {  //服务器地址未知
            ex = Sun_ApiException(Sun_Error.TIMEOUT_ERROR, e)
        } else if (e is SSLException) {//SSL错误   证书
            ex = Sun_ApiException(Sun_Error.SSL_ERROR, e)
        } else if (e is CancellationException) {//协程取消
            ex = Sun_ApiException(Sun_Error.CANCEL_ERROR, e)
            // Cancellation is never shown to the user, whatever the caller asked for.
            isShowError = false
        } else if (e is HttpException) { //均视为网络错误
            ex = Sun_ApiException(Sun_Error.NETWORK_ERROR, e)
        } else {
            ex = Sun_ApiException(Sun_Error.UNKNOWN, e)
        }
        // These codes override the caller's flag: UNKNOWN, TRY_AGAIN_LATER and NOT_FOUND are never
        // toasted, and USER_OFFLINE is toasted only when Sun_UserManager.isVipSun is true.
        if (ex.errCode == Sun_Error.UNKNOWN.key ||
            ex.errCode == Sun_Error.TRY_AGAIN_LATER.key ||
            ex.errCode == Sun_Error.NOT_FOUND.key ||
            ex.errCode == Sun_Error.USER_OFFLINE.key
        ) {
            isShowError = if (ex.errCode == Sun_Error.USER_OFFLINE.key)
                Sun_UserManager.isVipSun
            else false
        }

        //token过期重新登录
        if (ex.errCode == Sun_Error.TOKEN_EXPIRED.key || ex.errCode == Sun_Error.TOKEN_INVALID.key) {
            // The toast below can still show after this logout.
            Sun_LoginActivity.logout2LoginActivitySun(" Holii_startLoginByToken")

        }
        if (isShowError && !TextUtils.isEmpty(ex.errorMsg)) {
            toast(ex.errorMsg)
        }
        return ex
    }
}
