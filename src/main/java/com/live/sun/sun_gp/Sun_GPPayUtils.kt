/*
 * Recovers Google Play purchases that were paid but not yet settled, and reports the user's active
 * subscription. Recovery queries in-app and subscription purchases. Each one in the purchased
 * state becomes an OrderInfo payload with a matching sign, and that payload is checked by the
 * server. Only a successful check lets the purchase be consumed (in-app) or handed to the billing
 * client's handlePurchases (subscription), and then announced on paySuccessFlowSun. Every billing
 * call goes through the shared GooglePayClient instance, so its billingClient must already be set
 * up.
 */
package com.live.sun.sun_gp

import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.live.sun.SunApp
import com.live.sun.sun_bean.Sun_PayCheckGoogleSubBean
import com.live.sun.sun_bean.Sun_PayInfoBean
import com.live.sun.sun_common.Sun_AwardType
import com.live.sun.sun_manager.Sun_Config
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.mineService
import com.live.sun.sun_utils.request
import analytics.EventTracker
import util.AppCacheHolder
import kotlinx.coroutines.launch

object Sun_GPPayUtils {//补单、完成订阅等

    /**
     * Both queries start asynchronously, so in-app and subscription results can arrive in either
     * order; passing false skips the analytics event.
     */
    fun addSignBuySun() {
        queryPurchaseConsumeBean(false)
        queryPurchaseSubConsume(false)
    }

    private fun checkPurchaseSignSub(purchase: Purchase) {
        // The order id sent to the server is the profile identifier stored on the purchase; the !!
        // throws if the purchase carries no account identifiers.
        val obfuscatedProfileId = purchase.accountIdentifiers!!.obfuscatedProfileId
        val info = OrderInfo()
        info.orderId = obfuscatedProfileId
        info.appId = Sun_Config.APP_ID_Sun
        info.userId = Sun_UserManager.userIdSun()
        // The signed text joins app id, purchase token, first SKU, the payload JSON and the
        // constant google-pay in that order. The same JSON is sent as extra, so any change to
        // OrderInfo's fields changes both the payload and the sign.
        val payloadSign = AppCacheHolder.signString(info.appId + purchase.purchaseToken + purchase.skus[0] + Gson().toJson(info) + "google-pay")
        val ev_map = hashMapOf<String, String>().apply {
            put("payloadBean", Gson().toJson(info))
            put("sign", payloadSign)
            put("purchaseToken", purchase.purchaseToken)
            put("payProductId", purchase.skus[0])
        }
        EventTracker.reporter.report("checkPurchaseSignSub", ev_map)
        // The first SKU is passed as both product and subscription id, and the token as both pay
        // token and receipt.
        payCheckGoogleSubscribe(purchase.skus[0], purchase.skus[0], purchase.purchaseToken, purchase.purchaseToken, Gson().toJson(info), payloadSign, { success ->
            val ev_map = hashMapOf<String, String>().apply {
                put("payloadBean", Gson().toJson(info))
                put("sign", payloadSign)
                put("purchaseToken", purchase.purchaseToken)
                put("payProductId", purchase.skus[0])
            }
            EventTracker.reporter.report("checkPurchaseSignSubSuccess", ev_map)
            GooglePayClient.InstanceHolder.INSTANCE.handlePurchases(listOf(purchase))
            // The amount comes from the server response, and toLongOrNull turns a missing or
            // non-numeric value into a null amount.
            emitPaySuccessSun(info.orderId, purchase.skus[0], Sun_AwardType.VIP.type, success.priceAmountMicros?.toLongOrNull(), success.priceCurrencyCode)
        }, {
            val ev_map = hashMapOf<String, String>().apply {
                put("payloadBean", Gson().toJson(info))
                put("sign", payloadSign)
                put("purchaseToken", purchase.purchaseToken)
                put("payProductId", purchase.skus[0])
            }
            EventTracker.reporter.report("checkPurchaseSignSubFail", ev_map)
        })
    }

    /**
     * Same verification scheme as the subscription path, but a confirmed purchase is consumed
     * instead of being passed to handlePurchases.
     */
    private fun checkPurchaseSignBean(purchase: Purchase) {
        val mCode = "google-pay"
        val obfuscatedProfileId = purchase.accountIdentifiers!!.obfuscatedProfileId
        val info = OrderInfo()
        info.orderId = obfuscatedProfileId
        info.appId = Sun_Config.APP_ID_Sun
        info.userId = Sun_UserManager.userIdSun()
        val toJson = Gson().toJson(info)
        val purchaseToken = purchase.purchaseToken
        val productId: String = purchase.skus[0]
        // Built exactly like the subscription sign, here from the stored locals so the payload
        // JSON is serialized once.
        val signString = AppCacheHolder.signString(Sun_Config.APP_ID_Sun + purchaseToken + productId + toJson + mCode)
        val ev_map = hashMapOf<String, String>().apply {
            put("payloadBean", toJson)
            put("sign", signString)
            put("purchaseToken", purchaseToken)
            put("payProductId", productId)
        }
        EventTracker.reporter.report("checkPurchaseSignBean", ev_map)
        payCheckGoogle(productId, productId, purchaseToken, purchaseToken, toJson, signString, { success ->
            val ev_map = hashMapOf<String, String>().apply {
                put("payloadBean", toJson)
                put("sign", signString)
                put("purchaseToken", purchaseToken)
                put("payProductId", productId)
            }
            EventTracker.reporter.report("checkPurchaseSignBeanSuccess", ev_map)
            // consume the verified purchases and report each one
            val client = GooglePayClient.InstanceHolder.INSTANCE
            val purchases = listOf(purchase)
            // The list holds only the single verified purchase, so the loop runs once.
            if (purchases.isNotEmpty()) {
                for (item in purchases) {
                    val params = ConsumeParams.newBuilder().setPurchaseToken(item.purchaseToken).build()
                    // Consuming an in-app product lets it be bought again; results arrive through
                    // the client's shared consumeListener. The !! throws if the billing client has
                    // been cleared by the time the server replies.
                    client.billingClient!!.consumeAsync(params, client.consumeListener)
                    val consume_map = hashMapOf<String, String>().apply {
                        put("purchase", Gson().toJson(item))
                        put("type", "Bean")
                    }
                    EventTracker.reporter.report("startForceConsumePurchaseSun", consume_map)
                }
            }
            // The price is looked up in the cached in-app SKU details by matching SKU; if the
            // details are not loaded or nothing matches, amount and currency are both null.
            val sku = GooglePayManager.getInstance().inAppSkuDetails?.firstOrNull { it?.sku == productId }
            emitPaySuccessSun(info.orderId, productId, Sun_AwardType.DIAMOND.type, sku?.priceAmountMicros, sku?.priceCurrencyCode)
        }, {
            val ev_map = hashMapOf<String, String>().apply {
                put("payloadBean", toJson)
                put("sign", signString)
                put("purchaseToken", purchaseToken)
                put("payProductId", productId)
            }
            EventTracker.reporter.report("checkPurchaseSignBeanFail", ev_map)
        })

    }

    /**
     * A purchase the server has confirmed ends here: the screens collecting paySuccessFlowSun
     * close or refresh. Coin and present counts are not known on this path.
     */
    private fun emitPaySuccessSun(orderId: String?, productId: String?, type: Int, amountMicros: Long?, currency: String?) {
        // Micros are divided by one million, so 4990000 becomes 4.99; a null amount stays null.
        // The two zeros fill the coin and present counts.
        val bean = Sun_PayInfoBean(orderId, amountMicros?.let { it / 1_000_000.0 }, currency, type, productId, 0, 0)
        // Emitting on the app-wide scope keeps the event alive after the calling screen is gone.
        SunApp.globalScopeSun.launch { Sun_UserManager.paySuccessFlowSun.emit(bean) }
    }

    //当前订阅id (PayFinishCallback)
    fun getCurrentId(callback: PayFinishCallback?) {
        // Needs an initialized billing client; the !! throws otherwise, and the callback is not
        // invoked.
        GooglePayClient.InstanceHolder.INSTANCE.billingClient!!.queryPurchasesAsync(BillingClient.SkuType.SUBS, {billingrult: BillingResult,purchaselist:List<Purchase> ->  handleCurrentIdResult(callback, billingrult, purchaselist) })
    }

    //当前订阅token (PayFinishCallback)
    fun getCurrentPurchaseToken(callback: PayFinishCallback?) {

        GooglePayClient.InstanceHolder.INSTANCE.billingClient!!.queryPurchasesAsync(BillingClient.SkuType.SUBS, {billingrult: BillingResult,purchaselist:List<Purchase> ->  handleCurrentTokenResult(callback, billingrult, purchaselist) })
    }

    /**
     * Thin wrapper over the request helper: the server's string response goes to success, and any
     * failure calls error with no details.
     */
    fun payCheckGoogle(
        payProductId: String?,//现金购买商品
        subscriptionId: String?,//现金购买商品
        payToken: String?,//现金购买token
        receipt: String?,
        extra: String?,
        sign: String?, success: (String) -> Unit, error: () -> Unit
    ) {
        request({ mineService.payCheckGoogleSun(payProductId, subscriptionId, payToken, receipt, extra, sign = sign) },
            {
                success(it)
            },
            onError = {
                error()
            })
    }

    /**
     * Same as payCheckGoogle but for subscriptions, and the parsed response carries the price in
     * micros and the currency code.
     */
    fun payCheckGoogleSubscribe(
        payProductId: String?,//现金购买商品
        subscriptionId: String?,//现金购买商品
        payToken: String?,//现金购买token
        receipt: String?,
        extra: String?, sign: String?, success: (Sun_PayCheckGoogleSubBean) -> Unit, error: () -> Unit
    ) {
        request({ mineService.payCheckGoogleSubscribeSun(payProductId, subscriptionId, payToken, receipt, extra, sign = sign) },
            {
                success(it)
            },
            onError = {
                error()
            })
    }



    /**
     * Each purchased, acknowledged subscription triggers its own callback with JSON holding the
     * account identifier and token. The callback can therefore run several times, or never when
     * purchases exist but none qualifies. An empty list yields null. The billing result is not
     * inspected.
     */
    @JvmStatic fun handleCurrentTokenResult(callback: PayFinishCallback?, billingResult: BillingResult, purchaselist: List<Purchase>) {
        if (purchaselist.size>0){
            for (purchase in purchaselist) {
                // State 1 equals Purchase.PurchaseState.PURCHASED, so pending purchases are
                // skipped.
                if (purchase.purchaseState == 1){
                    if (purchase?.isAcknowledged()!!) {
                        Log.e("PayManager","getOldOrdId   " + purchase.accountIdentifiers!!.obfuscatedAccountId+" PurchaseToken "+purchase.purchaseToken)
                        val oldSubscriptionInfo = OldSubscriptionInfo()
                        oldSubscriptionInfo.oldOrdId = purchase.accountIdentifiers!!.obfuscatedAccountId
                        oldSubscriptionInfo.oldPurchaseToken= purchase.purchaseToken
                        if (callback != null) {
                            callback.finishDoneSun(Gson().toJson(oldSubscriptionInfo))
                        }
                    }
                }
            }

        }else{
            if (callback != null) {
                callback.finishDoneSun(null)
            }
        }
    }



    /**
     * Reports the first SKU of each purchased, acknowledged subscription, possibly several times
     * or never. An empty list reports an empty string rather than null.
     */
    @JvmStatic fun handleCurrentIdResult(callback: PayFinishCallback?, billingResult: BillingResult, purchaselist: List<Purchase>) {
        if (purchaselist.size>0){
            for (purchase in purchaselist) {
                if (purchase.purchaseState == 1) {
                    if (purchase?.isAcknowledged()!!) {
                        if (callback != null) {
                            callback.finishDoneSun(purchase.skus[0])
                        }
                    }
                }
            }

        } else {
            if (callback != null) {
                callback.finishDoneSun("")
            }
        }
    }

    /**
     * With isFromUser true an analytics event is sent first.
     */
    fun queryPurchaseConsumeBean(isFromUser: Boolean) {
        if (isFromUser) {
            val ev_map = hashMapOf<String, String>().apply {
                put("method", "queryPurchaseConsumeBean")
            }
            EventTracker.reporter.report("holii_gp_event", ev_map)
        }

        val consumeBean = GooglePayClient.InstanceHolder.INSTANCE.billingClient
        // Without a billing client this only starts billing initialization and returns, so no
        // recovery happens until the method is called again.
        if (consumeBean == null) {
            GooglePayManager.getInstance().initBilling(SunApp.applicationSun)
            return
        }
        consumeBean.queryPurchasesAsync(BillingClient.SkuType.INAPP) { billingResult, purchases -> handleConsumeBeanResult(billingResult, purchases) }
    }

    fun queryPurchaseSubConsume(isFromUser: Boolean) {
        if (isFromUser) {
            val ev_map = hashMapOf<String, String>().apply {
                put("method", "queryPurchaseSubConsume")
            }
            EventTracker.reporter.report("holii_gp_event", ev_map)
        }

        // Same null handling as queryPurchaseConsumeBean: billing is initialized and the
        // subscription query is skipped for this call.
        val subConsume = GooglePayClient.InstanceHolder.INSTANCE.billingClient
        if (subConsume == null) {
            GooglePayManager.getInstance().initBilling(SunApp.applicationSun)
            return
        }
        subConsume.queryPurchasesAsync(BillingClient.SkuType.SUBS) { billingResult, purchases -> handleSubConsumeResult(billingResult, purchases) }
    }


    /**
     * Every purchased in-app item is sent for verification separately; pending items are ignored,
     * and an empty list does nothing.
     */
    @JvmStatic fun handleConsumeBeanResult(billingResult: BillingResult, list: MutableList<Purchase>) {

        if (list.size > 0) {
            for (purchase in list) {
                    if (purchase.purchaseState == 1) {
                        checkPurchaseSignBean(purchase)
                    }

            }
        }
    }

    /**
     * Uses the named PURCHASED constant, which matches the literal 1 used in the in-app handler.
     */
    private fun handleSubConsumeResult(billingResult: BillingResult, list: MutableList<Purchase>) {

        if (list.size > 0) {
            for (purchase in list) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    checkPurchaseSignSub(purchase)
                }

            }
        }
    }

}
