/*
 * Sets up one long-lived TCP socket for the logged-in user and exposes a shared flow for each kind
 * of incoming socket message. initSun builds the connection config from user and config values,
 * attaches the listener and receiver, connects, and then marks the socket as initialised.
 * checkSocketConnect reads that flag, so it only reconnects after initSun has run. The listener
 * logs each connection and login state and reports it as an analytics event, and both token
 * failures send the user back to the login screen.
 */
package com.live.sun.sun_manager

import android.app.Application
import android.util.Log

import com.ralneria.LavSocket
import com.ralneria.LavSocketImpl
import com.ralneria.SocketConfig
import com.ralneria.api.LavSocketEventListener
import com.ralneria.core.client.sdk.client.ConnectionInfo
import com.live.sun.sun_bean.sun_socket.Sun_AnchorStateChangeMsg
import com.live.sun.sun_bean.sun_socket.Sun_CancelLinkMsg
import com.live.sun.sun_bean.sun_socket.Sun_NoBalanceMsg
import com.live.sun.sun_bean.sun_socket.Sun_RequestLinkMsg
import com.live.sun.sun_bean.sun_socket.Sun_SocketBalanceChange
import com.live.sun.sun_bean.sun_socket.Sun_SocketQuitLink
import com.live.sun.sun_bean.sun_socket.Sun_StartCallMsg
import com.live.sun.sun_login.Sun_LoginActivity

import analytics.EventTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow

object Sun_SocketManager{
    /**
     * Volatile so that a check on another thread sees the true written at the end of initSun;
     * nothing in this object ever resets it to false.
     */
    @Volatile
    var isSocketInit:Boolean = false
    private const val TAG = "SocketManager"
    /**
     * None of these codes is read inside this object; they are public constants for matching
     * incoming message types.
     */
    const val SOCKET_CODE_BALANCE_CHANGE:Int = 2004          //余额变化
    const val SOCKET_CODE_QUIT_LINK:Int = 2005          //退出连线
    const val SOCKET_CODE_CANCEL_LINK:Int = 2006        //取消连线
    const val SOCKET_CODE_REQUEST_LINK:Int = 2007        //对方请求连线
    const val SOCKET_CODE_START_LINK:Int = 2008         //视频通话开始通知
    const val SOCKET_CODE_NO_BALANCE:Int = 2009         //余额不足通知
    const val SOCKET_CODE_ANCHOR_STATE_CHANGE:Int = 2012         //主播状态变更
    //上报Socket状态事件
    private fun socketStatusChange(status: String){
        // Each call launches a new coroutine on the Default dispatcher, so the socket callback
        // does not wait for reporting; the scope is not kept anywhere, so nothing cancels it.
        CoroutineScope(Dispatchers.Default).launch{
            val map = HashMap<String,String>()
            map["status"] = status
            EventTracker.logEvent(" Holii_ScocketStatus", map)
        }
    }
    /**
     * The socket config receives this listener; the connection callbacks call super first, while
     * the login and token callbacks do not.
     */
    private val eventListenerSun = object : LavSocketEventListener(){
        override fun onSocketConnected() {
            super.onSocketConnected()
            Log.d(TAG, "Socket链接成功")
            socketStatusChange("onSocketConnected")
        }
        override fun onSocketDisConnected(e: Exception?) {
            super.onSocketDisConnected(e)
            Log.d(TAG, "Socket断开连接: ${e?.message}")
            socketStatusChange("onSocketDisConnected: ${e?.message}")
        }
        override fun onSocketConnectionFailed(e: Exception?, info: ConnectionInfo?) {
            super.onSocketConnectionFailed(e, info)
            Log.d(TAG, "Socket链接失败: ${e?.message}")
            socketStatusChange("onSocketConnectionFailed: ${e?.message}")
        }
        override fun messageNotStatement(json: String) {
            super.messageNotStatement(json)
            Log.d(TAG, "未定义的消息: $json")
            socketStatusChange("messageNotStatement: $json")
        }
        override fun onLoginSuccess(token: String) {
            Log.d(TAG, "onLoginSuccess: ")
            socketStatusChange("onLoginSuccess")
        }

        override fun onTokenInvalid() {
            Log.d(TAG, "onTokenInvalid: ")
            socketStatusChange("onTokenInvalid")
            // The socket is not disconnected here; only the reason string passed to the logout
            // call differs from the incorrect-token case.
            Sun_LoginActivity.logout2LoginActivitySun(" Holii_startLoginBySocketTokenInvalid")
        }

        override fun onTokenIncorrect() {
            Log.d(TAG, "onTokenIncorrect: ")
            socketStatusChange("onTokenIncorrect")
            Sun_LoginActivity.logout2LoginActivitySun(" Holii_startLoginBySocketTokenIncorrect")
        }
    }
    /**
     * The same receiver instance is registered again on each initSun call.
     */
    private val socketReceiver = Sun_CustomSocketReceiver()
    fun checkSocketConnect(){
        // Reconnects only when both conditions hold; before the first successful initSun this does
        // nothing, even while disconnected.
        if(!LavSocketImpl.getInstance().isConnected() && isSocketInit){
            Log.d(TAG, "Socket 定时重连")
            connect()
        }
    }
    fun initSun(context: Application){
        // With no logged-in user it returns without touching the socket, and isSocketInit keeps
        // its previous value.
        if(!Sun_UserManager.isLoginSun()) return
        // Dropping a live connection first means a second initSun, for example after a new login,
        // replaces the connection with one that uses the current token.
        if(LavSocketImpl.getInstance().isConnected()){
            disConnect()
        }
        // The port string is parsed with toInt, which throws if it is not a decimal integer; a
        // null userId or appId is passed through unchanged.
        val config = SocketConfig.TcpBuilder(context, Sun_Config.SOCKET_URL_Sun, Sun_Config.SOCKET_PORT_Sun.toInt())
            .userId(Sun_UserManager.userInfoSun?.userId)
            .appId(Sun_UserManager.userInfoSun?.appId)
            .token(Sun_UserManager.token)
            .appKey(Sun_Config.APP_KEY_Sun)
            .pulseFrequency(5000) //长连接心跳包频率
            .pulseFeedLoseTimes(5) //最大允许丢失心跳次数
            .timeOutSeconds(5) //连接超时时间
            .reconnectMaxTime(15) //最大重连次数
            .reconnectDelayTime(5) //重试间隔时间
            .statementListener(eventListenerSun)
            .build()
        // The config must be initialised before the receiver is registered and connect is called;
        // the flag is set only after connect has been requested.
        LavSocket.initSocket(config)
        LavSocket.registerMessageAndReceiver(socketReceiver)
        LavSocket.connect()
        isSocketInit = true
    }
    fun connect(){
        LavSocket.connect()
    }

    fun disConnect(){
        LavSocket.disConnect()
    }
    /**
     * Each flow is created lazily on first access with default settings: no replay and no buffer,
     * so emit suspends until every current collector takes the value, and a value emitted while no
     * collector is active is dropped.
     */
    val balanceChangeFlowSun: MutableSharedFlow<Sun_SocketBalanceChange> by lazy { MutableSharedFlow() } //余额变化
    val quitLinkFlowSun: MutableSharedFlow<Sun_SocketQuitLink> by lazy { MutableSharedFlow() }           //退出连线
    val cancelLinkFlowSun: MutableSharedFlow<Sun_CancelLinkMsg> by lazy { MutableSharedFlow() }         //取消连线
    val requestLinkFlow: MutableSharedFlow<Sun_RequestLinkMsg> by lazy { MutableSharedFlow() }         //请求连线
    val startCallFlowSun: MutableSharedFlow<Sun_StartCallMsg> by lazy { MutableSharedFlow() }              //开始通话
    val noBalanceFlowSun: MutableSharedFlow<Sun_NoBalanceMsg> by lazy { MutableSharedFlow() }            //余额不足
    val anchorStateChangeFlow: MutableSharedFlow<Sun_AnchorStateChangeMsg> by lazy { MutableSharedFlow() }            //主播状态变更
}
