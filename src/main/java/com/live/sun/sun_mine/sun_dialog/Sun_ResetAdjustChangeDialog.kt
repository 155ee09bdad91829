/*
 * Offers three options, and each one clears the logged-in session, language and local counters,
 * opens the login screen and rotates the stored device id. Each option then stores an attribution
 * override under adjust_network_custom_test: an empty string, "Organic" or "NON-Organic".
 */
package com.live.sun.sun_mine.sun_dialog

import android.content.Intent
import com.live.sun.databinding.SunDialogResetAdjustChangeBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_login.Sun_LoginActivity
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.Sun_MMKVUtils

class Sun_ResetAdjustChangeDialog : Sun_BaseDialogFragment<SunDialogResetAdjustChangeBinding>() {

    override fun initViewSun() {
    }

    override fun initDataSun() {
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.tvDependAdjust.setOnClickListener {
            handleClick(0)
        }
        mBindingSun.tvOrganic.setOnClickListener {
            handleClick(1)
        }
        mBindingSun.tvNotorganic.setOnClickListener {
            handleClick(2)
        }
    }

    /**
     * The reset runs first, the override key is written after it, and the dialog closes last.
     */
    private fun handleClick(type: Int) {
        handleResetSun()
        when(type) {
            0 -> Sun_MMKVUtils.getInstance().encode("adjust_network_custom_test", "")
            1 -> Sun_MMKVUtils.getInstance().encode("adjust_network_custom_test", "Organic")
            2 -> Sun_MMKVUtils.getInstance().encode("adjust_network_custom_test", "NON-Organic")
        }
        dismissAllowingStateLoss()
    }

    private fun handleResetSun () {
        Sun_MMKVUtils.getInstance().encode("time_stamp", System.currentTimeMillis().toString())
        // 清除当前设置的语言
        Sun_AppConfig.langSun = ""
        Sun_AppConfig.langNameSun = ""
        Sun_UserManager.userInfoSun = null
        Sun_UserManager.accountInfoSun = null
        Sun_UserManager.token = null
        Sun_MMKVUtils.getInstance().encode("time_stamp", System.currentTimeMillis().toString())

        Sun_AppConfig.removeAnchorIdsSun = null
        Sun_AppConfig.closeVipTimesSun = 0
        Sun_AppConfig.linkFreeCardShowTimesSun = 0
        Sun_AppConfig.buyTimesSun = 0
        Sun_IMManager.officialChatTimesSun = 0
        val intent = Intent(context, Sun_LoginActivity::class.java)
        // These flags start the login screen in a new task and clear the existing task's
        // activities, so back navigation cannot return to the old session.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)

        val deviceIdKey = "deviceId"

        // Read before Sun_UserManager.logOutSun(false) runs, so the value is the id stored prior
        // to that call.
        var value = Sun_MMKVUtils.getInstance().decodeString(deviceIdKey)
        Sun_UserManager.logOutSun(false)

        // A null or empty id is left as is. Otherwise only the part before the first underscore is
        // kept and the current millis are appended, so "abc_123" and "abc" both become "abc_" plus
        // the timestamp.
        if (!value.isNullOrEmpty()) {
            if (value.contains("_")) {
                val baseId = value.split("_")[0]
                value = baseId + "_" + System.currentTimeMillis().toString()
                Sun_MMKVUtils.getInstance().putString(deviceIdKey, value)
            } else {
                value = value + "_" + System.currentTimeMillis().toString()
                Sun_MMKVUtils.getInstance().putString(deviceIdKey, value)
            }
        }

        // Stores 0 under env_config for a QA build and 1 otherwise.
        if (Sun_Config.isQASun()) {
            Sun_MMKVUtils.getInstance().putInt("env_config", 0)
        } else {
            Sun_MMKVUtils.getInstance().putInt("env_config", 1)
        }
    }
}
