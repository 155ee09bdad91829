/*
 * Uploads a local file to an S3 bucket using temporary credentials from a server-issued config,
 * and caches that config in key-value storage as JSON. uploadConfigSun fetches the config on the
 * IO dispatcher. uploadFileAwsSun then builds an S3 client and transfer utility from the passed
 * config and suspends until the transfer completes or fails. Progress percentages and finish
 * signals go to two shared flows for observers. The URL that is emitted and returned comes from
 * the cached ossConfigSun, not from the parameter.
 */
package com.live.sun.sun_utils

import android.util.Log
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtilityOptions
import com.amazonaws.regions.RegionUtils
import com.amazonaws.services.s3.AmazonS3Client
import com.live.sun.SunApp
import com.live.sun.sun_bean.Sun_OssConfig
import com.live.sun.sun_mine.MineService
import com.live.sun.sun_net.Sun_CommonResponse
import com.live.sun.sun_net.Sun_RetrofitManager
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.resume

object Sun_OssUtil {
    var ossConfigSun: Sun_OssConfig? = null
        get() {
            // On a read while the field is null, the stored "oss_config" JSON is parsed into it.
            // If nothing is stored, it stays null and storage is read again on the next access.
            if (field == null) {
                val ossConfigStr = Sun_MMKVUtils.getInstance().f("oss_config")
                field = if (ossConfigStr != null)
                    Sun__GsonUtils.toBeanSun(ossConfigStr, Sun_OssConfig::class.java)
                else
                    null
            }
            return field
        }
        set(value) {
            field = value
            // Setting null removes the stored entry, so a later read does not bring back a stale
            // config from storage.
            if (value == null) {
                Sun_MMKVUtils.getInstance().remove("oss_config")
            } else {
                Sun_MMKVUtils.getInstance().k("oss_config", Sun__GsonUtils.toJsonSun(value))
            }
        }

    /**
     * A MutableSharedFlow with default arguments has no replay and no buffer. Values emitted while
     * no collector is active are dropped, and emit suspends until active collectors take the
     * value.
     */
    val uploadFinishFlowSun by lazy {
        MutableSharedFlow<String?>()
    }
    val uploadProgressFlowSun by lazy {
        MutableSharedFlow<Int>()
    }

    suspend fun uploadConfigSun(fileName: String, productId: String): Sun_CommonResponse<Sun_OssConfig> {
        val service = Sun_RetrofitManager.getServiceSun(MineService::class.java)
        return withContext(Dispatchers.IO) {
            service.uploadConfigSun(productId, fileName)
        }
    }

    /**
     * filePath must be non-null, or File(filePath!!) throws. Null config fields are passed on to
     * the credentials, region and bucket as they are.
     */
    suspend fun uploadFileAwsSun(filePath: String?, ossConfigSun: Sun_OssConfig?): String? {
        return suspendCancellableCoroutine {
            val credentials = BasicSessionCredentials(
                ossConfigSun?.accessKey,
                ossConfigSun?.accessSecret,
                ossConfigSun?.securityToken
            )
            val s3Client = AmazonS3Client(credentials, RegionUtils.getRegion(ossConfigSun?.region))
            TransferUtility.builder()
                .s3Client(s3Client)
                .context(SunApp.applicationSun.applicationContext)
                .defaultBucket(ossConfigSun?.bucket)
                .transferUtilityOptions(TransferUtilityOptions())
                .build()
                .upload(ossConfigSun?.bucket, ossConfigSun?.filePath, File(filePath!!)).apply {
                setTransferListener(object : TransferListener {
                    override fun onError(id: Int, ex: Exception?) {
                        Log.e("onStateChanged", "onStateChanged error ${ex?.message}")
                        // An empty string on the finish flow closes the progress dialog, as a
                        // failed config request does.
                        CoroutineScope(Dispatchers.Default).launch {
                            uploadFinishFlowSun.emit("")
                        }
                        // The isActive check keeps the continuation from being resumed twice or
                        // after cancellation. An error resumes with null, which is the failure
                        // result for the caller.
                        if (it.isActive) it.resume(null)
                    }

                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                        CoroutineScope(Dispatchers.Default).launch {
                            // Integer percentage: 512 of 2048 bytes gives 51200 / 2048 = 25. A
                            // bytesTotal of 0 emits no progress.
                            if (bytesTotal <= 0) return@launch
                            uploadProgressFlowSun.emit(bytesCurrent.times(100).div(bytesTotal).toInt())
                            // Reaching 100 percent emits an empty string, and COMPLETED emits the
                            // URL from separate coroutines. A collector can therefore receive both
                            // values for one upload, in either order.
                            if (bytesCurrent.times(100).div(bytesTotal).toInt() == 100) {
                                uploadFinishFlowSun.emit("")
                            }
                        }
                    }

                    override fun onStateChanged(id: Int, state: TransferState?) {
                        // Only COMPLETED resumes the caller. Other states, such as a pause or
                        // cancel of the transfer, only log and leave the coroutine suspended.
                        if (state == TransferState.COMPLETED) {
                            CoroutineScope(Dispatchers.Default).launch {
                                uploadFinishFlowSun.emit(Sun_OssUtil.ossConfigSun?.accessUrl)
                            }
                            if (it.isActive) it.resume(Sun_OssUtil.ossConfigSun?.accessUrl)
                        }
                        Log.e("onStateChanged", "onStateChanged state $state")
                    }
                })
            }
        }
    }
}
