/*
 * Decides when and how the socket reconnects after a failure or drop, driving a single looping
 * worker that sleeps and then asks the connection manager to connect again. Connection callbacks
 * from the framework feed in: failures are counted and, past the configured maximum, the manager
 * is switched to a backup address, while a success clears the count and stops the worker.
 * reconnectDelay starts the worker only when it is shut down, so repeated calls do not stack
 * loops.
 */
package com.ralneria

import android.util.Log
import com.ralneria.core.client.impl.exceptions.ManuallyDisconnectException
import com.ralneria.core.client.sdk.client.ConnectionInfo
import com.ralneria.core.client.sdk.client.connection.AbsReconnectionManager
import com.ralneria.core.common.basic.AbsLoopThread
import com.ralneria.core.common.utils.ThreadUtils
import com.ralneria.core.core.utils.SLog
import java.util.concurrent.locks.ReentrantLock

/**
 * 断网重连闭环控制管理器
 */
internal class LavReconnectManager(private val socketConfig: SocketConfig) : AbsReconnectionManager() {

  /**
   * The same worker instance is stopped and restarted; it is never reassigned in this class, so
   * the lock taken on it in reconnectDelay always guards one object.
   */
  @Volatile
  private var mReconnectTestingThread: ReconnectTestingThread =
    ReconnectTestingThread(socketConfig.mReconnectDelayTime)

  /**
   * Counts failed connects in a row; only onSocketConnectionSuccess clears it, so once it passes
   * mReconnectMaxTime every further failure takes the backup-switch path.
   */
  private var mConnectionFailedTimes = 0

  private var mLock: ReentrantLock = ReentrantLock(true)

  override fun equals(other: Any?): Boolean {
    return if (this === other) true else if (other == null || this::class.java != other::class.java) false else true
  }

  override fun hashCode(): Int {
    return super.hashCode()
  }

  /**
   * 判定是不是满足重连条件
   */
  private fun isNeedReconnect(exception: Exception?): Boolean {
    synchronized(mIgnoreDisconnectExceptionList) {
      // A null cause or a manual disconnect never leads to a reconnect.
      if (exception == null || exception is ManuallyDisconnectException) {
        return false
      }
      for (exceptionClass in mIgnoreDisconnectExceptionList) {
        // isAssignableFrom also matches subclasses, so an ignored exception class also covers all
        // of its subtypes.
        if (exceptionClass.isAssignableFrom(exception.javaClass)) {
          return false
        }
      }
      return true
    }
  }

  private fun notifyStartReconnect() {
    val eventListener =  socketConfig.socketEventListener
    eventListener?.onSocketStartReconnect()
  }

  @Synchronized
  private fun resetThread() {
    // Only stops the worker; the failure count is left as it is.
    mReconnectTestingThread.shutdown()
  }

  override fun onSocketConnectionFailed(info: ConnectionInfo, action: String, e: Exception?) {
    //链接失败
    e?.run {
      // A failure only counts or schedules anything when it has a cause; with a null exception
      // nothing happens.
      mConnectionFailedTimes++
      socketConfig.socketEventListener?.onSocketConnectionFailed(e, info)
      Log.e("convertToObject", "mConnectionFailedTimes==" + mConnectionFailedTimes)
      // With mReconnectMaxTime of 3, the fourth failure is the first to stop the worker and try
      // the backup address.
      if (mConnectionFailedTimes > socketConfig.mReconnectMaxTime) {
        //取消重连计划
        resetThread()
        //切换可用Ip
        val oldInfo = mConnectionManager?.remoteConnectionInfo
        val newIp = oldInfo?.backupInfo
        if (oldInfo == null || newIp == null) {
          // Without a current or backup address, retry the same one.
          reconnectDelay()
        } else {
          // The old address becomes the backup of the new one, so a later switch after more
          // failures goes back to it; the new ConnectionInfo carries only ip and port.
          newIp.backupInfo = ConnectionInfo(oldInfo.ip, oldInfo.port)
          mConnectionManager?.let { manager ->
            if (!manager.isConnect) {//未重连上
              // Switch under the manager's lock, the same lock the worker holds while connecting,
              // so the address does not change during a connect.
              synchronized(manager) {
                manager.switchConnectionInfo(newIp)
              }
            }
            reconnectDelay()
          }
        }

      } else {
        reconnectDelay()
      }
    }

  }

  override fun onSocketConnectionSuccess(info: ConnectionInfo, action: String) {
    //链接成功
    Log.e("convertToObject", "mConnectionFailedTimes==" + mConnectionFailedTimes)
    socketConfig.socketEventListener?.onSocketConnectionSuccess(info)
    mConnectionFailedTimes = 0
    resetThread()
  }

  override fun onSocketDisconnection(info: ConnectionInfo, action: String, e: Exception) {
    //断开连接
    if (isNeedReconnect(e)) {
      reconnectDelay()
    } else {
      resetThread()
    }
    socketConfig.socketEventListener?.onSocketDisConnected(info, e)
  }

  /**
   * Starts the worker only when it is shut down; a running worker is left as it is, and the other
   * branches only log.
   */
  fun reconnectDelay() {
    println("convertToObject  mReconnectTestingThread $mReconnectTestingThread")
    synchronized(mReconnectTestingThread) {
      if (mReconnectTestingThread.isShutdown()) {
        mReconnectTestingThread.start()
        println("parseObject  mReconnectTestingThread.start")
        println("convertToObject  mReconnectTestingThread.start")
      } else if (mConnectionManager != null) {
        if (!mConnectionManager!!.isConnect) {
          if (mReconnectTestingThread.isShutdown()) {
            mReconnectTestingThread.start()
            println("parseObject mReconnectTestingThread.start 2")
            println("convertToObject mReconnectTestingThread.start 2")
          } else {
            println("parseObject mReconnectTestingThread.start 3")
            println("convertToObject mReconnectTestingThread.start 3")
          }
        } else {
          println("convertToObject mReconnectTestingThread.start 4")
        }
      } else {
        println("convertToObject mReconnectTestingThread.start 4")
      }
    }
  }

  fun setDetach(mDetach: Boolean) {
    this.mDetach = mDetach
  }

  override fun detach() {
    super.detach()
  }

  inner class ReconnectTestingThread(private var mReconnectTimeDelay: Long) : AbsLoopThread() {

    override fun beforeLoop() {
      super.beforeLoop()
      val info = mConnectionManager
      info?.apply {
        //检索当前连接的Ip配置的 连接延时时间  如果大于重连默认间隔 则使用连接超时时间作为重连间隔
        val connectTimeOutTime = option.connectTimeoutSecond * 1000 //milli second
        if (mReconnectTimeDelay < connectTimeOutTime) {
          mReconnectTimeDelay = connectTimeOutTime.toLong()
        }
      }
    }

    override fun loopFinish(e: Exception?) {}


    override fun runInLoopThread() {
      // Checked both before and after the sleep, since a detach can happen while the worker is
      // sleeping.
      if (mDetach) { //如果连接管理器已经移除了断开重连管家
        SLog.i("ReconnectionManager already detached by framework.We decide gave up this reconnection mission!")
        shutdown()
        return
      }
      SLog.i("Reconnect after $mReconnectTimeDelay mills ...")
      ThreadUtils.sleep(mReconnectTimeDelay)
      if (mDetach) { //如果连接管理器已经移除了断开重连管家
        SLog.i("ReconnectionManager already detached by framework.We decide gave up this reconnection mission!")
        shutdown()
        return
      }
      //尝试下线自动重连
      if (mConnectionManager != null && mConnectionManager!!.isConnect) {
        SLog.i(" isConnect : in " + mConnectionManager?.isConnect)
        shutdown()
        return
      }
      // Without an option that holds the connection, the manager is not kept up, so this manager
      // detaches itself and stops.
      if (mConnectionManager?.option == null || !mConnectionManager!!.option.isConnectionHolden) {
        detach()
        shutdown()
        return
      }
      mConnectionManager?.let { manager ->
        synchronized(manager) {
          // Re-checked under the manager's lock, because the connection state may change between
          // the earlier check and here.
          if (!manager.isConnect) {
            notifyStartReconnect()
            manager.connect()
          } else {
            shutdown()
          }
        }
      }
    }


    /**
     * Synchronized so stop calls on the same worker do not interleave.
     */
    @Synchronized
    override fun shutdown(e: Exception?) {
      super.shutdown(e)
    }

    @Synchronized
    override fun shutdown() {
      super.shutdown()
    }
  }
}
