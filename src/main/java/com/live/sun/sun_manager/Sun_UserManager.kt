/*
 * Keeps the signed-in user's session state in a single process-wide object. The token, user,
 * account, random-info and role properties start empty; on first read each getter fills its field
 * from Sun_MMKVUtils under a fixed key, and each assignment passes the new value (beans as JSON
 * from Sun__GsonUtils) back under that key, or removes the key when the value is null. Checks such
 * as login, VIP, review mode and region are computed from these properties on every call, and the
 * MutableSharedFlow fields carry events like payments and linked-card changes to collectors.
 * logOutSun ends the session by logging out of IM, disconnecting the socket and nulling the stored
 * user, account and token.
 */
package com.live.sun.sun_manager

import android.text.TextUtils
import com.live.sun.sun_bean.Sun_AccountDetailBean
import com.live.sun.sun_bean.Sun_PayInfoBean
import com.live.sun.sun_bean.Sun_RandomInfo
import com.live.sun.sun_bean.Sun_UserCardInfo
import com.live.sun.sun_common.Sun_ABConfigKey
import com.live.sun.sun_mine.Sun_UserInfo
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.live.sun.sun_utils.Sun_TelephonyUtils
import com.live.sun.sun_utils.Sun__GsonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/// 用户信息管理类：
object Sun_UserManager {

    /**
     * The getter asks storage again on every read while the field is still null, so an empty store
     * costs a lookup each time; assigning null removes "user_token", which makes isLoginSun false.
     */
    var token: String? = null
        get() {
            if (null == field) {
                field = Sun_MMKVUtils.getInstance().f("user_token")
            }
            return field
        }
        set(value) {
            field = value
            if (null == field) {
                Sun_MMKVUtils.getInstance().remove("user_token")
            } else {
                Sun_MMKVUtils.getInstance().k("user_token", value)
            }
        }

    /**
     * Same lazy pattern as token: the stored JSON under "user_info" is turned into a Sun_UserInfo
     * only when the field is null, and later reads reuse that object.
     */
    var userInfoSun: Sun_UserInfo? = null
        get() {
            if (null == field) {
                Sun_MMKVUtils.getInstance().f("user_info")?.let {
                    field = Sun__GsonUtils.toBeanSun(it, Sun_UserInfo::class.java)
                }
            }
            return field
        }
        set(value) {
            field = value
            if (null == field) {
                Sun_MMKVUtils.getInstance().remove("user_info")
            } else {
                Sun_MMKVUtils.getInstance()
                    .k("user_info", Sun__GsonUtils.toJsonSun(value!!))
            }
        }

    /**
     * Mutating the returned object in place (as userGoldSun does) changes memory only; the
     * "account_info" JSON is rewritten only when this property is assigned.
     */
    var accountInfoSun: Sun_AccountDetailBean? = null
        get() {
            if (null == field) {
                Sun_MMKVUtils.getInstance().f("account_info")?.let {
                    field = Sun__GsonUtils.toBeanSun(it, Sun_AccountDetailBean::class.java)
                }
            }
            return field
        }
        set(value) {
            field = value
            if (null == field) {
                Sun_MMKVUtils.getInstance().remove("account_info")
            } else {
                Sun_MMKVUtils.getInstance()
                    .k("account_info", Sun__GsonUtils.toJsonSun(value!!))
            }
        }

    var randomInfoSun: Sun_RandomInfo? = null
        get() {
            if (field == null) {
                Sun_MMKVUtils.getInstance().f("random_info")?.let {
                    field = Sun__GsonUtils.toBeanSun(it, Sun_RandomInfo::class.java)
                }
            }
            return field
        }
        set(value) {
            field = value
            if (null == field) {
                "random_info".let { Sun_MMKVUtils.getInstance().remove(it) }
            } else {
                "random_info".let {
                    Sun_MMKVUtils.getInstance().k(
                        it,
                        Sun__GsonUtils.toJsonSun(value!!)
                    )
                }
            }
        }

    /**
     * Not persisted, unlike the beans above; the setter compares the new linkCardNum (null counts
     * as 0) with cacheLinkCardNum and emits on linkCardNumChangeFlowSun when it differs. Example:
     * cache 0, a card with linkCardNum 2 emits and caches 2; assigning null then emits again and
     * caches 0.
     */
    var userCardInfoSun: Sun_UserCardInfo? = null
        set(value) {
            field = value
            if ((value?.linkCardNum ?: 0) != cacheLinkCardNum) {
                // Emission runs in a fresh Default-dispatcher coroutine so the setter never
                // suspends; with no collector, a replay-less SharedFlow drops the event.
                CoroutineScope(Dispatchers.Default).launch {
                    Sun_UserManager.linkCardNumChangeFlowSun.emit(true)
                }
            }
            cacheLinkCardNum = field?.linkCardNum ?: 0
        }

    /**
     * Holds the last linkCardNum seen by the userCardInfoSun setter.
     */
    var cacheLinkCardNum = 0

    fun userIdSun() = userInfoSun?.userId

    // 用户ID使用：
    fun idSun() = userInfoSun?.id.toString()

    // 用户角色，1 为提审角色；-1 表示尚未从本地读取
    var outRoleSun: Int? = -1
        get() {
            // Both null and the -1 sentinel trigger a reload with default 0, so after assigning
            // null the next read goes back to storage.
            if (field == null || field == -1) {
                field = Sun_MMKVUtils.getInstance().d("user_role", 0)
            }
            return field
        }
        set(value) {
            field = value
            if (null == field) {
                Sun_MMKVUtils.getInstance().remove("user_role")
            } else {
                Sun_MMKVUtils.getInstance().i("user_role", field!!)
            }
        }

    // 是否显示幸运礼物余额
    var showLuckyGiftBalanceSun = false

    fun adjustNetworkSun(): String? {
        // 本地自定义的值优先
        val test = Sun_MMKVUtils.getInstance().f("adjust_network_custom_test")
        // A non-empty custom value wins; otherwise the value comes from the "adjustNetwork" key in
        // the user's extendInfo JSON, falling back to "Organic" when there is no user, no
        // extendInfo or no such key.
        if (!TextUtils.isEmpty(test)) {
            return test
        }
        var adjustNetwork = "Organic"
        if (userInfoSun != null) {
            if (!TextUtils.isEmpty(userInfoSun?.extendInfo)) {
                adjustNetwork = JSONObject(userInfoSun?.extendInfo).optString("adjustNetwork", "Organic")
            }
        }
        return adjustNetwork
    }

    /// 是否已登录：
    fun isLoginSun(): Boolean {
        return !token.isNullOrEmpty()
    }

    /// 是否为会员：
    val isVipSun: Boolean get() {
        // True only when vipExpire is set and vipStatus is 1; a missing account or expiry gives
        // false.
        accountInfoSun?.apply {
            if (vipExpire != null) {
                return vipStatus == 1
            }
        }
        return false
    }

    // 提审角色、非白名单或支付开关关闭时返回 true
    fun isParticularlySun() = isReviewerSun() || !isWhiteSun || paySwitchSun == 0

    // 判断是否为提审角色
    private fun isReviewerSun() = outRoleSun == 1

    // 是否为白名单内
    var isWhiteSun = false

    // 是否为国内用户
    fun isChinaSun(): Boolean {
        // 优先使用本地是否设置：
        val myCuntry = Sun_MMKVUtils.getInstance().g("myCuntry", "")
        val mylanguage = Sun_MMKVUtils.getInstance().g("mylanguage", "")
        // Settings, SIM and operator checks only ever switch firstIsChina to true; none of them
        // switch it back to false.
        var firstIsChina = myCuntry.equals("cn", true) || myCuntry.equals(
            "tw",
            true
        ) || myCuntry.equals("hk", true)
        if (mylanguage.equals("zh", true)) {
            firstIsChina = true
        }
        // 先判断地区是否在中国
        val simCountryISO = Sun_TelephonyUtils.telephonyManager.simCountryIso
        if ("cn".equals(simCountryISO, true) || "tw".equals(simCountryISO, true) || "hk".equals(
                simCountryISO,
                true
            )
        ) {
            firstIsChina = true
        }
        // 再判断 sim 卡是否返回是移动/联通/电信，如果是 ， 认为是中国
        if (!firstIsChina) {
            // The operator fallback runs only when the settings and SIM checks found nothing.
            var IMSIStatus = ""
            // Stores the current operator code on Sun_TelephonyUtils as a side effect before
            // comparing it.
            Sun_TelephonyUtils.networkOperator = Sun_TelephonyUtils.telephonyManager.networkOperator
            // 再根据卡判断国家
            val userCountry = Sun_TelephonyUtils.telephonyManager.networkCountryIso
            // 通过运营商判断卡的种类
            if (Sun_TelephonyUtils.networkOperator == "46000"
                || Sun_TelephonyUtils.networkOperator == "46002"
                || Sun_TelephonyUtils.networkOperator == "46011"
            ) { //中国移动卡
                IMSIStatus = "1"
            } else if (Sun_TelephonyUtils.networkOperator == "46001"
                || Sun_TelephonyUtils.networkOperator == "46006"
            ) { // 中国联通卡
                IMSIStatus = "2"
            } else if (Sun_TelephonyUtils.networkOperator == "46003"
                || Sun_TelephonyUtils.networkOperator == "46005"
            ) { // 中国电信卡
                IMSIStatus = "3"
            }
            // True when the operator matched one of the listed codes or the network country is
            // "CN" in any case. Example: operator "46001" gives true whatever the country; an
            // unlisted operator with country "us" gives false.
            firstIsChina =
                !(TextUtils.isEmpty(IMSIStatus) && !userCountry.equals("CN", true))
        }
        return firstIsChina
    }

    /**
     * Reads 0 when there is no account; writes are ignored then, and otherwise change only the
     * in-memory account object.
     */
    var userGoldSun: Long
        get() = accountInfoSun?.gold ?: 0
        set(value) {
            accountInfoSun?.gold = value
        }

    fun dummyAbConfigSun(): Int {
        // Looks up the A/B flag in the user's abResult map, giving 0 when the user, map or key is
        // missing.
        return userInfoSun?.abResult?.get(Sun_ABConfigKey.ANCHOR_LIST_FAKE.key) ?: 0
    }

    fun matchCardABConfigSun() = userInfoSun?.abResult?.get(Sun_ABConfigKey.MATCH_CARD_AB.key) ?: 0

    //支付开关：
    var paySwitchSun = 0

    var preferentialVipSun = false

    // 支付成功监听
    val paySuccessFlowSun: MutableSharedFlow<Sun_PayInfoBean> by lazy {
        // Created on first access; replay is 0, so late collectors miss earlier payments and emit
        // suspends until current collectors take the value.
        MutableSharedFlow()
    }

    // 监听播放进度
    val videoProgressChangedSun: MutableSharedFlow<Long> by lazy {
        MutableSharedFlow()
    }

    // 金币提示是否显示
    val beanHintShowFlowSun: MutableSharedFlow<Boolean> by lazy {
        MutableSharedFlow()
    }

    // 金币提示显示次数
    var beanHintCountSun = 0

    // 监听关联卡数量变化
    val linkCardNumChangeFlowSun: MutableSharedFlow<Boolean> by lazy {
        // Fed by the userCardInfoSun setter; the value is always true, so collectors react to the
        // event only.
        MutableSharedFlow()
    }

    // 监听视频播放当前状态
    val statusVideoPlayFlowSun: MutableSharedFlow<Int> by lazy {
        MutableSharedFlow()
    }

    // 是否有过消费

    fun hasPaySun(): Boolean {
        val payStatus = accountInfoSun?.payStatus ?: 0
        return payStatus == 1
    }

    /**
     * Both VIP checks treat vipType 3 as the lucky VIP kind: the first needs status 1 with another
     * type, the second status 2 with type 3.
     */
    fun isNotLuckyVipSun() = accountInfoSun?.vipStatus == 1 && accountInfoSun?.vipType != 3

    fun isLuckyVipExpireSun() = accountInfoSun?.vipStatus == 2 && accountInfoSun?.vipType == 3

    /// 登出：
    fun logOutSun(clearRead: Boolean) {
        // clearRead also stores the current time under "time_stamp" and resets per-user display
        // counters in Sun_AppConfig and Sun_IMManager.
        if (clearRead) {
            Sun_MMKVUtils.getInstance()
                .k(
                    "time_stamp",
                    System.currentTimeMillis().toString()
                )
            Sun_AppConfig.removeAnchorIdsSun = null
            Sun_AppConfig.closeVipTimesSun = 0
            Sun_AppConfig.linkFreeCardShowTimesSun = 0
            Sun_AppConfig.buyTimesSun = 0
            Sun_IMManager.officialChatTimesSun = 0
        }
        Sun_IMManager.logoutSun()
        Sun_SocketManager.disConnect()
        Sun_AppConfig.langSun = ""
        // Assigning null through the setters also removes the stored keys, so the lazy getters do
        // not restore the old user.
        userInfoSun = null
        accountInfoSun = null
        token = null
    }

}
