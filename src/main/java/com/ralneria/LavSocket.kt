/*
 * Static entry point that checks a SocketConfig and then forwards connect, reconnect, disconnect
 * and receiver registration to the LavSocketImpl singleton. Every other call acts on the same
 * instance that initSocket configures.
 */
package com.ralneria

/**
 * 提供与服务器连接功能
 */
internal class LavSocket private constructor() {


  companion object {
    const val TAG = "LavOkSocket"

    /**
     * 初始化socket信息
     * @param config socket配置
     */
    @Synchronized
    fun initSocket(config: SocketConfig?) {
      // Fields are checked in order, and the first null one throws a RuntimeException, so init
      // only runs on a config with all of them set.
      when {
        config == null -> {
          throw RuntimeException("socketConfig is null , please set socketConfig")
        }
        config.mContext == null -> {
          throw RuntimeException("context is null , please set ip")
        }
        config.mIp == null -> {
          throw RuntimeException("Ip is null , please set ip")
        }
        config.mUserId == null -> {
          throw RuntimeException("userId is null , please set userId")
        }
        config.mAppId == null -> {
          throw RuntimeException("appId is null , please set appId")
        }
        config.mToken == null -> {
          throw RuntimeException("token is null , please set token")
        }
        else -> {
          LavSocketImpl.getInstance()
            .init(config)
        }
      }

    }

    /**
     * 链接网路
     */
    fun connect() {
      // Any Throwable from connecting is swallowed, so callers get no error from this call.
      try {
        LavSocketImpl.getInstance()
          .connect()
      } catch (ignore: Throwable) {
      }
    }

    /**
     * 重连网络通道
     */
    fun reConnectDelay() {
      // Unlike connect, exceptions from reConnect and disConnect reach the caller.
      LavSocketImpl.getInstance()
        .reConnect()
    }

    /**
     * 断开链接
     */
    fun disConnect() {
      LavSocketImpl.getInstance()
        .disConnect()

    }

    /**
     * 注册监听服务器下发的消息与代理接口
     * @param lavSocketReceiver 传输的key与 代理监听
     */
    fun registerMessageAndReceiver(lavSocketReceiver: LavSocketReceiver) {
      LavSocketImpl.getInstance()
        .registerMessageAndReceiver(lavSocketReceiver)
    }
  }
}
