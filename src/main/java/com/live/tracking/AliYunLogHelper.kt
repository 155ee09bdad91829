/*
 * Sends tracking events to an SLS log store through a LogProducerClient. customInit builds the
 * producer config, tunes it in newConfig (topic chosen by the QA flag, packet and buffer limits,
 * optional file persistence) and registers a callback for every send result. On an
 * invalid-parameter or unauthorized result the callback asks the token provider for new
 * credentials, with one request at a time and none within 10 seconds of the last answer.
 * handleOnKVEvent wraps each event in a log that carries both the previous and the current event
 * mark.
 */
package com.live.tracking

import android.util.Log

import com.aliyun.sls.android.producer.LogProducerCallback
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerException
import com.aliyun.sls.android.producer.LogProducerResult
import com.blankj.utilcode.util.FileUtils

class AliYunLogHelper : AbsLogHelper() {
    private val endpoint = "https://ap-southeast-1.log.aliyuncs.com"
    private val project = "vmx-client-log"
    private val logStore = "vmx-client-log"
    private val accessKeyId = ""
    private val accessKeySecret = ""

    private val fileName = "log_data.dat"
    private var config: LogProducerConfig? = null
    private var logClient: LogProducerClient? = null
    private var logDir: String? = null
    /**
     * True from when the callback starts a credential request until the listener answers, which
     * blocks any second request.
     */
    private var isRequest: Boolean = false
    /**
     * Time of the last credential answer, success or failure; it starts at 0, so the first request
     * is never held back.
     */
    private var lastRequestTime: Long = 0L
    /**
     * Set on a failed upload so that only the first failure in a run is reported; the next success
     * clears it.
     */
    private var uploadFailing: Boolean = false

    @Synchronized
    private fun canRequest(): Boolean {
        // Example: an answer at 50,000 ms blocks requests until the clock passes 60,000 ms;
        // exactly 60,000 still fails the strict greater-than.
        return System.currentTimeMillis() - lastRequestTime > 1000 * 10
    }

    @Synchronized
    private fun updateAK() {
        // Both outcomes clear isRequest and stamp lastRequestTime, which starts the 10-second
        // wait.
        getSlsToken?.getSlsTokenSun(object : SlsListener {
            override fun onSuccess(
                accessKeyId: String?,
                accessKeySecret: String?,
                securityToken: String?
            ) {
                // newConfig returned this same object to the client, so the new credentials apply
                // to the running client.
                config?.resetSecurityToken(accessKeyId, accessKeySecret, securityToken)
                lastRequestTime = System.currentTimeMillis()
                isRequest = false
            }

            override fun onFailed() {
                lastRequestTime = System.currentTimeMillis()
                isRequest = false
            }
        })
    }

    override fun customInit() {
        // Path of the persistence file under the external cache dir; it is set before the config
        // is built because newConfig reads it.
        logDir = "${context?.externalCacheDir}/sls_log/$fileName"
        try {
            config = LogProducerConfig(context, endpoint, project, logStore, accessKeyId, accessKeySecret)
            logClient = LogProducerClient(newConfig(config), LogProducerCallback { resultCode, reqID, errorCode, errorMessage, elapseMills ->
                val result = LogProducerResult.fromInt(resultCode)
                // Only these two results trigger a refresh, and only when no request is pending
                // and the throttle allows it.
                if (!isRequest && canRequest()) {
                    if (result == LogProducerResult.LOG_PRODUCER_PARAMETERS_INVALID || result == LogProducerResult.LOG_PRODUCER_SEND_UNAUTHORIZED) {
                        isRequest = true
                        updateAK()
                    }
                }
                val errString = String.format(
                    "%s %s %s %s %s",
                    result,
                    reqID,
                    errorCode,
                    errorMessage,
                    elapseMills
                )
                Log.d("LogProducerCallback", errString)
                // The first failed upload after a success is sent back through onKVEvent as an
                // slsLogError event, with the result name as its content.
                if (result != LogProducerResult.LOG_PRODUCER_OK) {
                    // 上传日志失败, 记录失败结果
                    if (!uploadFailing) {
                        uploadFailing = true
                        onKVEvent("slsLogError", result.toString())
                    }
                } else {
                    uploadFailing = false
                }
            })
        } catch (e: LogProducerException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun handleOnKVEvent(eventID: String, content: String?) {
        try {
            val log = com.aliyun.sls.android.producer.Log()
            val time = System.currentTimeMillis()
            // The mark is the event ID with the millisecond time appended, e.g. "login" at time
            // 123 gives "login123".
            val mark = "$eventID$time"
            // Each log carries the previous event's mark, which chains events in the order they
            // are sent; the first log carries the initial value.
            log.putContent("lastEventMark", lastEventMark)
            log.putContent("currentEventMark", mark)
            log.putContent("commonParams", commonParams)
            log.putContent("eventID", eventID)
            log.putContent("content", content)
            log.putContent("realTime", "$time")
            lastEventMark = mark
            // The mark has already advanced, so the chain moves on even if addLog throws; any
            // exception here is swallowed.
            logClient?.addLog(log)
        } catch (e: Exception) {
        }
    }

    /**
     * Tunes the given config in place and returns it, so the client and later resetSecurityToken
     * calls share one object; e.g. a max delay of 259200 s is three days, and 5 * 1024 * 1024
     * bytes is 5 MiB per packet.
     */
    private fun newConfig(config: LogProducerConfig?): LogProducerConfig? {
        // 设置topic
        config?.setTopic(if (isQa) "qa" else "release")

        // 设置连接超时时间
        config?.setConnectTimeoutSec(30)

        // 设置发送超时时间
        config?.setSendTimeoutSec(30)

        // 设置销毁 producer 时 flusher 的超时时间
        config?.setDestroyFlusherWaitSec(2)

        // 设置销毁 producer 时 sender 的超时时间
        config?.setDestroySenderWaitSec(2)

        // 设置每个日志包的大小上限
        config?.setPacketLogBytes(5 * 1024 * 1024)

        // 设置每个日志包的日志条数上限
        config?.setPacketLogCount(4096)

        // 设置每个日志包超时时间, 毫秒
        config?.setPacketTimeout(2000)

        // 设置缓存区字节数上限
        config?.setMaxBufferLimit(64 * 1024 * 1024)

        // 设置发送线程数
        config?.setSendThreadCount(1)

        // 设置持久化最大日志条数
        config?.setPersistentMaxLogCount(65536)

        // 设置日志过期时间, 秒
        config?.setMaxLogDelayTime(259200)

        // 设置丢弃延迟日志
        config?.setDropDelayLog(1)

        // createOrExistsFile is true when the file exists or was just made; only then is file
        // persistence turned on for that path, otherwise it is switched off.
        if (FileUtils.createOrExistsFile(FileUtils.getFileByPath(logDir))) {
            config?.apply {
                // 设置进行持久化
                setPersistent(1)
                // 设置持久化的文件名
                setPersistentFilePath(logDir)
                // 设置持久化的文件个数
                setPersistentMaxFileCount(10)
                // 设置持久化缓存大小
                setPersistentMaxFileSize(1024 * 1024)
            }
        }else config?.setPersistent(0)

        return config
    }

}
