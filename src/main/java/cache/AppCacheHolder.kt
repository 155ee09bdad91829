package cache

import analytics.EventTracker
import com.android.billingclient.api.SkuDetails
import com.live.sun.sun_bean.Sun_PayChannelBean
import com.live.sun.sun_gp.GooglePayManager

/**
 * In-memory cache for the process: money configs for the billing queries, pay channels, match
 * counters and call-click tracking. Java reads the config JSON as static fields (cdnInApp,
 * inAppMoneyConfig, …); Kotlin writes them under the buyProductItems… / saleListJson names.
 * Java sees null and Kotlin an empty string while nothing is cached.
 */
class AppCacheHolder(manager: GooglePayManager) {

    init {
        managerSun = manager
    }

    companion object {
        private var managerSun: GooglePayManager? = null

        /** In-app (diamond) money config JSON, a list of Sun_MoneyConfigItemBean. */
        @JvmField
        var cdnInApp: String? = null

        @JvmField
        var inAppMoneyConfig: String? = null

        /** The on-sale in-app items (JSON list), queried together with cdnInApp. */
        @JvmField
        var cdnInAppExtra: String? = null

        /** Subscription (VIP) money config JSON. */
        @JvmField
        var cdnVip: String? = null

        @JvmField
        var subsMoneyConfig: String? = null

        var buyProductItemsInAppBeansSun: String
            get() = cdnInApp ?: ""
            set(value) {
                cdnInApp = value
                inAppMoneyConfig = value
            }

        var buyProductItemsSubVipSun: String
            get() = cdnVip ?: ""
            set(value) {
                cdnVip = value
                subsMoneyConfig = value
            }

        var saleListJson: String
            get() = cdnInAppExtra ?: ""
            set(value) {
                cdnInAppExtra = value
            }

        var payChannelType: Int = 0

        /** The same value as payChannelType. */
        var channelType: Int
            get() = payChannelType
            set(value) {
                payChannelType = value
            }

        var payChannels: List<Sun_PayChannelBean>? = null

        var matchDistribute: Boolean = false
        var matchDistributeCnt: Int = 0
        var isRequestIceSuccess: Boolean = false
        var requestServerTime: Long = 0

        /**
         * Records a call button tap: anchor vsId, userId, whether it is a dummy anchor, and the
         * source (CallTrackType key).
         */
        fun trackCallClick(vsId: String, userId: String?, isDummy: Boolean?, trackType: String) {
            EventTracker.logEvent(
                "holii_call_click",
                mapOf(
                    "vsId" to vsId,
                    "userId" to (userId ?: ""),
                    "isDummy" to (isDummy ?: false).toString(),
                    "source" to trackType
                )
            )
        }

        fun saveCallSource(vsId: String, userId: String?, isDummy: Boolean?, trackType: String) =
            trackCallClick(vsId, userId, isDummy, trackType)

        fun cacheCallInfo(vsId: String, userId: String?, isDummy: Boolean?, trackType: String) =
            trackCallClick(vsId, userId, isDummy, trackType)

        /**
         * The queried SKU with the id [configId]: from the subscription list when [isSub], else
         * from the in-app list; null when it has not been loaded.
         */
        fun findSkuDetails(isSub: Boolean, configId: String?): SkuDetails? {
            val manager = managerSun ?: GooglePayManager.getInstance()
            val list = if (isSub) manager.subsSkuDetails else manager.inAppSkuDetails
            return list?.firstOrNull { it.sku == configId }
        }
    }
}
