package com.live.sun.sun_manager

import com.holii.chat.BuildConfig
import com.live.sun.sun_utils.Sun_MMKVUtils

/**
 * App settings. The values come from the BuildConfig fields that the build sets from its
 * properties, so they are plain vals (Java reads them through INSTANCE getters).
 */
object Sun_Config {
    val API_BASE_URL_Sun: String = BuildConfig.API_BASE_URL
    val SOCKET_URL_Sun: String = BuildConfig.SOCKET_HOST
    val SOCKET_PORT_Sun: String = BuildConfig.SOCKET_PORT.toString()
    val APP_ID_Sun: String = BuildConfig.APP_ID
    val APP_KEY_Sun: String = BuildConfig.APP_KEY
    val APP_SECRET_Sun: String = BuildConfig.APP_SECRET
    val SIGN_KEY_Sun: String = BuildConfig.SIGN_KEY
    val APP_HEAD_NET_KEY_Sun: String = BuildConfig.APP_HEAD_NET_KEY
    val RONG_APP_KEY_Sun: String = BuildConfig.RONG_APP_KEY
    val RONG_OFFICIAL_ID_Sun: String = BuildConfig.RONG_OFFICIAL_ID
    val RONG_OFFICIAL_NAME_Sun: String = BuildConfig.RONG_OFFICIAL_NAME
    val ZEGO_APP_ID_Sun: Long = BuildConfig.ZEGO_APP_ID
    val imageProductId: String = BuildConfig.IMAGE_PRODUCT_ID
    val ALI_OSS_TYPE_SLS_Sun: String = BuildConfig.ALI_OSS_TYPE_SLS

    /**
     * The value of a server config item (Sun_AppConfig.configInfoSun, stored under "app_config"),
     * or "" when the key is absent.
     */
    fun getConfigByKeySun(key: String): String =
        Sun_AppConfig.configInfoSun?.firstOrNull { it.key == key }?.value ?: ""

    /**
     * QA environment: "env_config" 0 (the debug screen's switch writes 0 for QA, 1 for release);
     * before anything was written, a debug build counts as QA.
     */
    fun isQASun(): Boolean =
        Sun_MMKVUtils.getInstance().getInt("env_config", if (BuildConfig.DEBUG) 0 else 1) == 0
}
