/*
 * Holds app-wide settings in one singleton, caching each value in memory and copying most of them
 * into Sun_MMKVUtils under fixed string keys. List values go through Sun__GsonUtils as JSON, while
 * counters and language strings are stored directly. A countdown timer turns its ticks into values
 * on matchCardGetFlowSun. Several shared flows serve as event channels for whatever collects them.
 */
package com.live.sun.sun_manager

import android.os.CountDownTimer
import android.util.Log
import com.live.sun.sun_bean.Sun_ConfigBean
import com.live.sun.sun_bean.Sun_DailySignInResp
import com.live.sun.sun_bean.Sun_MoneyConfigItemBean
import com.live.sun.sun_bean.Sun_PayChannelBean
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.live.sun.sun_utils.Sun__GsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object Sun_AppConfig {

    var configInfoSun: List<Sun_ConfigBean>? = null
        get() {
            // Null means "not loaded yet". If nothing is stored under "app_config", the field
            // stays null and the store is queried again on every read.
            if (field == null) {
                val json = Sun_MMKVUtils.getInstance().f(
                    "app_config"
                )
                if (json != null) {
                    field =
                        Sun__GsonUtils.toListSun(json, Sun_ConfigBean::class.java)
                }
            }
            return field
        }
        set(value) {
            // The field must be set first, because the else branch reads configInfoSun!! back
            // through the getter, which then returns this new value.
            field = value
            // Assigning null also clears the stored copy, so later reads return null.
            if (value == null) {
                Sun_MMKVUtils.getInstance()
                    .remove("app_config")
            } else {
                Sun_MMKVUtils.getInstance().k(
                    "app_config",
                    Sun__GsonUtils.toJsonSun(configInfoSun!!)
                )
            }
        }


    var payChannel: List<Sun_PayChannelBean>? = null
        get() {
            // Uses the same lazy load and null-removes rule as configInfoSun, under "PAY_CHANNEL".
            if (field == null) {
                val json = Sun_MMKVUtils.getInstance()
                    .f("PAY_CHANNEL")
                if (json != null) {
                    field = Sun__GsonUtils.toListSun(
                        json,
                        Sun_PayChannelBean::class.java
                    )
                }
            }
            return field
        }
        set(value) {
            field = value
            if (value == null) {
                Sun_MMKVUtils.getInstance()
                    .remove("PAY_CHANNEL")
            } else {
                Sun_MMKVUtils.getInstance().k(
                    "PAY_CHANNEL",
                    Sun__GsonUtils.toJsonSun(payChannel!!)
                )
            }
        }


    var removeAnchorIdsSun: List<String>? = null
        get() {
            // Loaded lazily from "remove_anchor_ids" as a list of strings; the setter clears or
            // rewrites that key the same way.
            if (field == null) {
                val json = Sun_MMKVUtils.getInstance()
                    .f("remove_anchor_ids")
                if (json != null) {
                    field = Sun__GsonUtils.toListSun(json, String::class.java)
                }
            }
            return field
        }
        set(value) {
            field = value
            if (value == null) {
                Sun_MMKVUtils.getInstance()
                    .remove("remove_anchor_ids")
            } else {
                val json = Sun__GsonUtils.toJsonSun(removeAnchorIdsSun!!)
                Sun_MMKVUtils.getInstance().k("remove_anchor_ids", json)
            }
        }

    var matchCardGetTimerSun: CountDownTimer? = null

    private fun releaseMatchCardGetTimerSun() {
        // The old timer is cancelled before its reference is dropped, so it cannot keep firing
        // unseen.
        matchCardGetTimerSun?.cancel()
        matchCardGetTimerSun = null
    }

    fun startMatchCardGetTimerSun(time: Long) {
        // Keeps at most one timer running, so calling this again restarts the countdown instead of
        // running two at once.
        releaseMatchCardGetTimerSun()
        // Ticks every 1000 ms, passing the remaining milliseconds, which fall by about 1000 each
        // time, then onFinish sends 0.
        matchCardGetTimerSun = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Each tick starts its own coroutine because emit suspends and onTick cannot.
                CoroutineScope(Dispatchers.Default).launch {
                    Log.e("matchCardGetFlowSun", "matchCardGetFlowSun 发出 $millisUntilFinished")
                    // The flow has no replay, so ticks sent while nothing collects are lost.
                    matchCardGetFlowSun.emit(millisUntilFinished)
                }
            }

            override fun onFinish() {
                CoroutineScope(Dispatchers.Default).launch {
                    // Zero marks the end, letting collectors tell completion apart from a tick.
                    matchCardGetFlowSun.emit(0)
                }
            }
        }.apply {
            start()
        }
    }

    /**
     * 是否可以显示评星弹窗
     */
    fun isCanShowStarCommentSun(): Boolean {
        // All three must hold: both in-memory flags true, and b not returning true for
        // "starCommentDone".
        return needShowStarComment && linkSuccess && !Sun_MMKVUtils.getInstance()
            .b(
                "starCommentDone",
                false
            )
    }

    /**
     * These two flags live only in memory and start false in each process.
     */
    var needShowStarComment: Boolean = false
    var linkSuccess: Boolean = false

    var buyTimesSun: Int = 0
        get() {
            // Zero means "not loaded", so a stored count of 0 is re-read on every access. The
            // setter writes through on every assignment.
            if (field == 0) {
                field = Sun_MMKVUtils.getInstance().c("buy_times")
            }
            return field
        }
        set(value) {
            field = value
            Sun_MMKVUtils.getInstance().i("buy_times", value)
        }


    var closeVipTimesSun: Int = 0
        get() {
            // Same zero-means-unloaded pattern, under "close_tip_times".
            if (field == 0) {
                field = Sun_MMKVUtils.getInstance().c("close_tip_times")
            }
            return field
        }
        set(value) {
            field = value
            Sun_MMKVUtils.getInstance().i("close_tip_times", value)
        }

    var linkFreeCardShowTimesSun: Int = 0
        get() {
            // Same pattern, under "link_free_card_times".
            if (field == 0) {
                field = Sun_MMKVUtils.getInstance().c("link_free_card_times")
            }
            return field
        }
        set(value) {
            field = value
            Sun_MMKVUtils.getInstance().i("link_free_card_times", value)
        }


    /**
     * Unlike langSun, this value is kept only in memory.
     */
    var filterLangSun: String? = null

    var langSun: String? = null
        get() {
            // Loaded lazily from "lang". The setter stores langSun, which by then returns the
            // value just set.
            if (field == null) {
                val lang: String? = Sun_MMKVUtils.getInstance().f("lang")
                if (lang != null) {
                    field = lang
                }
            }
            return field
        }
        set(value) {
            field = value
            if (value == null) {
                Sun_MMKVUtils.getInstance().remove("lang")

            } else {
                Sun_MMKVUtils.getInstance().k("lang", langSun)
            }
        }


    var langNameSun: String? = null
        get() {
            if (field == null) {
                // Same lazy load and write-back as langSun, under "lang_name".
                val langName = Sun_MMKVUtils.getInstance().f("lang_name")
                if (langName != null) {
                    field = langName
                }
            }
            return field
        }
        set(value) {
            field = value
            if (value == null) {
                Sun_MMKVUtils.getInstance().remove("lang_name")
            } else {
                Sun_MMKVUtils.getInstance().k("lang_name", langNameSun)
            }
        }



    /**
     * Each flow is created on first access and has no replay or buffer, so emit waits for current
     * collectors and late collectors see only later values.
     */
    val anchorFilterFlowSun: MutableSharedFlow<String> by lazy {
        MutableSharedFlow()
    }

    val dailySignInFlowSun: MutableSharedFlow<Sun_DailySignInResp> by lazy {
        MutableSharedFlow()
    }

    val matchCardGetFlowSun: MutableSharedFlow<Long> by lazy {
        MutableSharedFlow()
    }

    val luckyBalanceGiftSun: MutableSharedFlow<Sun_MoneyConfigItemBean> by lazy {
        MutableSharedFlow()
    }

    val luckyBalanceGiftDialogCloseSun: MutableSharedFlow<String> by lazy {
        MutableSharedFlow()
    }

    val commonString: MutableSharedFlow<String> by lazy {
        MutableSharedFlow()
    }
}
