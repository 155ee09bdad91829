/*
 * Connection and identity settings consumed by LavSocketImpl.init and produced through the
 * internal TcpBuilder. The builder fills one mutable instance, and build validates the required
 * identity fields before returning that same instance. All tuning fields have defaults and remain
 * public vars, so their values can still change after build.
 */
package com.ralneria

import android.app.Application
import android.text.TextUtils

import androidx.annotation.Keep

import com.ralneria.api.LavSocketEventListener

@Keep
class SocketConfig internal constructor(val mContext: Application?, val mIp: String?, val mPort: Int) {

    var mOriginIp: String? = null
    var mAppId: String? = null
    var mUserId: String? = null
    var mAppKey: String? = null


    var mToken: String? = null
    /**
     * Defaults are pulse frequency 5000, 5 lost pulse feeds, reconnect delay 5, connect timeout 5
     * seconds and reconnect max 15. Pulse frequency, lost feeds and timeout go straight into
     * OkSocketOptions.
     */
    var mPulseFrequency: Long = 5000
    var mPulseFeedLoseTimes = 5
    var mReconnectDelayTime: Long = 5
    var mTimeOutSeconds = 5
    var mReconnectMaxTime = 15

    var socketEventListener: LavSocketEventListener? = null
    /**
     * These are read-only views of the matching m-prefixed fields.
     */
    val appId: String?
        get() = mAppId

    val userId: String?
        get() = mUserId

    val appKey: String?
        get() = mAppKey

    val originIp: String?
        get() = mOriginIp

    val token: String?
        get() = mToken

    internal class TcpBuilder(context: Application, mIp: String?, mPort: Int) {
        /**
         * Every setter mutates this single instance and returns the builder for chaining.
         */
        private val mTcp: SocketConfig = SocketConfig(context, mIp, mPort)

        fun statementListener(listener: LavSocketEventListener): TcpBuilder {
            mTcp.socketEventListener = listener
            return this
        }

        /**
         * This field is optional. When it is set and non-empty, LavSocketImpl uses it as the
         * backup address.
         */
        fun originIp(mOriginIp: String): TcpBuilder {
            mTcp.mOriginIp = mOriginIp
            return this
        }

        fun appId(appId: String?): TcpBuilder {
            mTcp.mAppId = appId
            return this
        }

        fun userId(userId: String?): TcpBuilder {
            mTcp.mUserId = userId
            return this
        }

        fun appKey(appKey: String?): TcpBuilder {
            mTcp.mAppKey = appKey
            return this
        }

        fun token(token: String?): TcpBuilder {
            mTcp.mToken = token
            return this
        }


        /**
         * 心跳频率
         */
        fun pulseFrequency(nPulseFrequency: Long): TcpBuilder {
            mTcp.mPulseFrequency = nPulseFrequency
            return this
        }

        /**
         * @param nPulseMaxTime 最大心跳丢失次数
         */
        fun pulseFeedLoseTimes(nPulseMaxTime: Int): TcpBuilder {
            mTcp.mPulseFeedLoseTimes = nPulseMaxTime
            return this
        }

        /**
         * 重连延迟时间
         */
        fun reconnectDelayTime(nReconnectDelayTime: Long): TcpBuilder {
            mTcp.mReconnectDelayTime = nReconnectDelayTime
            return this
        }

        fun timeOutSeconds(nTimeOutSeconds: Int): TcpBuilder {
            mTcp.mTimeOutSeconds = nTimeOutSeconds
            return this
        }

        fun reconnectMaxTime(nReconnectMaxTime: Int): TcpBuilder {
            mTcp.mReconnectMaxTime = nReconnectMaxTime
            return this
        }

        fun build(): SocketConfig {
            // Checks run in the order ip, appId, userId, token, appKey, and the first null or
            // empty one throws IllegalArgumentException. Port, originIp and context are not
            // checked, so when both appId and token are missing only appId is reported.
            if (TextUtils.isEmpty(mTcp.mIp)) {
                throw IllegalArgumentException("mIp is null in mTcp")
            } else if (TextUtils.isEmpty(mTcp.mAppId)) {
                throw IllegalArgumentException("mAppId is null in mTcp")
            } else if (TextUtils.isEmpty(mTcp.mUserId)) {
                throw IllegalArgumentException("mUserId is null in mTcp")
            } else if (TextUtils.isEmpty(mTcp.mToken)) {
                throw IllegalArgumentException("mToken is null in mTcp")
            } else if (TextUtils.isEmpty(mTcp.mAppKey)) {
                throw IllegalArgumentException("mAppKey is null in mTcp")
            }
            // Returns the builder's own instance, so later builder calls still change it.
            return mTcp
        }
    }
}
