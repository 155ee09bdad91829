/*
 * Process-wide singleton that wraps an OkSocket connection manager behind ITCPConnector. init
 * builds socket options from a SocketConfig, opens the connection with an optional backup address,
 * and registers a LavMessageParser built over a LavMessageDispatcher and a
 * DefaultMessageReceiverProvider. It then connects and listens for connectivity and screen-on
 * broadcasts. connect, send, disConnect and isConnected all act on the manager created in init, so
 * before init they do nothing or report false. LavSocketReceivers added later have their
 * key-to-class tables copied into the shared PushBusinessParser.
 */
package com.ralneria

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.text.TextUtils
import android.util.SparseArray

import com.ralneria.api.IReceiverProvider
import com.ralneria.api.ITCPConnector
import com.ralneria.api.ServiceFinder
import com.ralneria.core.client.sdk.OkSocket
import com.ralneria.core.client.sdk.client.ConnectionInfo
import com.ralneria.core.client.sdk.client.OkSocketOptions
import com.ralneria.core.client.sdk.client.action.ISocketActionListener
import com.ralneria.core.client.sdk.client.connection.IConnectionManager
import com.ralneria.core.core.iocore.interfaces.ISendable
import com.ralneria.dispatch.LavMessageDispatcher
import com.ralneria.dispatch.MessageDispatcher
import com.ralneria.message.AuthResMessage
import com.ralneria.message.LiveReaderProtocol
import com.ralneria.message.OrientationMessage
import com.ralneria.message.PushMessage
import com.ralneria.parse.IBusinessParser
import com.ralneria.parse.LavMessageParser
import com.ralneria.parse.PushBusinessParser
import com.ralneria.provider.DefaultMessageReceiverProvider

import java.nio.ByteOrder

/**
 * The constructor is private, so the instance comes from getInstance. Creating it registers it
 * with ServiceFinder as the ITCPConnector implementation.
 */
class LavSocketImpl private constructor() : ITCPConnector<ISendable> {

    private var defaultMessageReceiverProvider : DefaultMessageReceiverProvider ?= null
    var socketConfig: SocketConfig ?= null
    private var connectionManager: IConnectionManager ?= null
    private var reconnectionManager: LavReconnectManager ?= null

    /**
     * This is the shared PushBusinessParser. createIBusinessParser puts this same instance under
     * key 0x999, and registerMessageAndReceiver adds templates to it, so later registrations reach
     * the parser already wired into the connection.
     */
    val parser: IBusinessParser<*>
    var upload : Boolean = false

    init {
        ServiceFinder.registeServiceImpl(ITCPConnector::class.java, this)
        parser = PushBusinessParser()
    }

    /***
     * 创建默认处理消息类型的receiver
     */
    private fun createDefaultMessageParser(messageMessageDispatcher: MessageDispatcher, socketConfig: SocketConfig): ISocketActionListener {
        // Templates map message keys to classes. Key 0x999 is also the key under which
        // createIBusinessParser stores the business parser.
        val receiver = LavMessageParser(messageMessageDispatcher, createIBusinessParser(), socketConfig)
        receiver.registeMessageTemplate(0x8001, AuthResMessage::class.java)
        receiver.registeMessageTemplate(0x8002, PluseResMessage::class.java)
        receiver.registeMessageTemplate(0x999, PushMessage::class.java)
        receiver.registeMessageTemplate(0x8005, OrientationMessage::class.java)
        return receiver
    }

    /***
     * 业务消息解析
     */
    private fun createIBusinessParser(): SparseArray<IBusinessParser<*>>{
        val sparseArray = SparseArray<IBusinessParser<*>>()
        sparseArray.put(0x999,parser)
        return sparseArray
    }

    /***
     * 注册网络监听广播
     */
    private fun registerNetWorkState(context: Context) {

        val filter = IntentFilter()
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // NetWorkStateReceiver is registered for connectivity change broadcasts on the context
        // passed in, which is the application context from init.
        context.registerReceiver(NetWorkStateReceiver(), filter)

        val filterLight = IntentFilter()
        filterLight.addAction(Intent.ACTION_SCREEN_ON)

        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                val action = intent?.action
                if (Intent.ACTION_SCREEN_ON == action) {
                    // Screen-on triggers reConnect only while the manager reports no connection.
                    // Before init, isConnected is false but reConnect has no manager to delegate
                    // to.
                    if (!isConnected())
                        reConnect()
                }
            }
        }, filterLight)
    }

    override fun connect() {
        // Returns early when already connected. With no manager yet, as before init, the whole
        // call does nothing.
        connectionManager?.let {
            if (it.isConnect)
                return@connect
        }
        connectionManager?.connect()
    }

    override fun disConnect() {
        connectionManager?.disconnect()
    }

    override fun init(config: SocketConfig) {
        this.socketConfig = config
        // The first init builds everything. Later calls only push the new config to the provider
        // and connect, so the socket options, addresses and reconnect settings built from the
        // first config are kept.
        if (this.connectionManager == null || defaultMessageReceiverProvider == null) {
            reconnectionManager = LavReconnectManager(config)
            val options = OkSocketOptions.Builder()
                    .setReconnectionManager(reconnectionManager)
                    .setIOThreadMode(OkSocketOptions.IOThreadMode.DUPLEX)
                    .setReaderProtocol(LiveReaderProtocol())
                    .setPulseFrequency(config.mPulseFrequency)
                    .setPulseFeedLoseTimes(config.mPulseFeedLoseTimes)
                    .setConnectTimeoutSecond(config.mTimeOutSeconds)
                    .setConnectionHolden(true)
                    .setReadByteOrder(ByteOrder.BIG_ENDIAN)
                    .setWriteByteOrder(ByteOrder.BIG_ENDIAN)
                    .setReadPackageBytes(50)
                    .setMaxReadDataMB(5)
                    .setWritePackageBytes(100)
                    .build()

            // The primary address is mIp. When mOriginIp is non-empty it becomes the backup on the
            // same port: mIp A and mOriginIp B at port 9000 give primary A:9000 and backup B:9000.
            var info = ConnectionInfo(config.mIp, config.mPort)
            if (!TextUtils.isEmpty(config.mOriginIp)) {
                info.backupInfo = ConnectionInfo(config.mOriginIp, config.mPort)
            }
            // Order matters here. The provider needs the manager, the dispatcher needs the
            // provider, and the parser is registered before connect so it is in place when the
            // connection starts.
            connectionManager = OkSocket.open(info).option(options)
            defaultMessageReceiverProvider = DefaultMessageReceiverProvider(connectionManager!!, config)
            val defaultMessageParser = createDefaultMessageParser(LavMessageDispatcher(defaultMessageReceiverProvider!!), config)
            connectionManager?.registerReceiver(defaultMessageParser)
            connect()
            // mContext must be non-null or !! throws. Broadcast receivers are registered only on
            // this first-init path, not on later init calls.
            registerNetWorkState(config.mContext!!.applicationContext)
        } else {
            defaultMessageReceiverProvider?.updateSocketConfig(config)
            connect()
            return
        }

    }

    override fun isConnected(): Boolean {
        // Returns false when init has not created a manager.
        return connectionManager?.let { it.isConnect } ?: false
    }

    override fun reConnect() {
        // Without a manager only the log lines run. Otherwise reconnection is handed entirely to
        // LavReconnectManager.
        if (reconnectionManager == null) {
            println("parseObject  reconnectionManager is null")
            println("parseObject  socketConfig is null")
        }
        reconnectionManager?.reconnectDelay()
    }

    override fun registerMessageAndReceiver(receiver: LavSocketReceiver?) {
        // A null receiver is ignored. registerMessageReceiver must run first because it fills the
        // message array via putMessage; each key-class pair is then copied into the shared parser,
        // and finally the receiver joins the provider. Before init the templates are still
        // registered, but the provider call is skipped.
        if (receiver != null) {
            receiver.registerMessageReceiver()
            var messages = receiver.getMessageArray()
            var size = messages.size()
            for (i in (0 until size)) {
                var key = messages.keyAt(i)
                val messageClazz = messages.valueAt(i)
                parser.registeMessageTemplate(key, messageClazz)
            }
            defaultMessageReceiverProvider?.addProvider(receiver)
        }
    }

    override fun removeProvider(provider: IReceiverProvider?) {
        if (provider != null)
            defaultMessageReceiverProvider?.removeProvider(provider)
    }

    override fun send(t: ISendable) {
        // The message is dropped before init, since there is no manager.
        connectionManager?.send(t)
    }

    companion object {

        const val TAG = "LavSocketImpl"

        /**
         * The holder object is initialized on first access, so the instance and its ServiceFinder
         * registration are created lazily and only once.
         */
        fun getInstance(): LavSocketImpl = LavSocketImplHolder.INSTANCE
    }

    object LavSocketImplHolder {
        val INSTANCE = LavSocketImpl()
    }

}
