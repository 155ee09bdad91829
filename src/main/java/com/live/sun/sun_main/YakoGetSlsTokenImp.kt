/*
 * Supplies SLS credentials through SlsTokenProvider: getSlsTokenSun forwards to getAlyiTokenSun,
 * which starts an IO coroutine. That coroutine requests an SLS-type config for a fresh object name
 * through Sun_OssUtil. It then switches to the main thread and passes either the access key,
 * secret and token to onSuccess or calls onFailed.
 */
package com.live.sun.sun_main

import android.util.Log
import com.live.sun.sun_bean.Sun_OssConfig
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_utils.Sun_OssUtil
import com.live.tracking.SlsListener
import token.SlsTokenProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YakoGetSlsTokenImp : SlsTokenProvider {
    /**
     * The lock covers only the launch, which returns at once. Concurrent requests therefore still
     * run in parallel.
     */
    @Synchronized
    fun getAlyiTokenSun(slsListener: SlsListener) {
        GlobalScope.launch(Dispatchers.IO) {
            // The name has the form APP_ID_timestamp.log, so each call made in a different
            // millisecond gets a distinct name.
            val name = Sun_Config.APP_ID_Sun + "_" + System.currentTimeMillis() + ".log"
            val data = getSlsParamsSun(name)
            // 只记录是否拿到配置，不输出密钥
            Log.e("tmk", "data==${data != null}")
            // Listener callbacks always run on the main thread.
            withContext(Dispatchers.Main) {
                data?.let {
                    slsListener.onSuccess(it.accessKey, it.accessSecret, it.securityToken)
                } ?: slsListener.onFailed()
            }
        }
    }


    suspend fun getSlsParamsSun(objectName: String?): Sun_OssConfig? {
        return if (objectName == null) {
            null
        } else {
            // A null response or null data both become null, which leads to onFailed.
            Sun_OssUtil.uploadConfigSun(objectName, Sun_Config.ALI_OSS_TYPE_SLS_Sun)?.data
        }
    }

    override fun getSlsTokenSun(listener: SlsListener) {
        getAlyiTokenSun(listener)
    }

}
