/*
 * Shows one recharge item (diamonds or VIP) in a bottom dialog, lets the user pick a payment
 * channel, asks the server to create an order and sends the reply to a web page, a UPI app or a
 * Google Play purchase. The launch arguments set paymentType and moneyConfigSun, which the other
 * init hooks then use to fill the labels and the channel list. selectPayChannelSun is shared
 * state: it is set from the cached channel list and from taps in the adapter, and read when the
 * order is built. Google Play results are logged through EventTracker and passed on to
 * Sun_GPPayUtils, and the dialog closes whenever paySuccessFlowSun emits.
 */
package com.live.sun.sun_mine.sun_dialog

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.Window
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.SkuDetails
import com.google.gson.JsonObject
import com.live.sun.SunApp
import com.live.sun.databinding.SunDialogPaymentMethodBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_bean.Sun_MoneyConfigItemBean
import com.live.sun.sun_bean.Sun_PayChannelBean
import com.live.sun.sun_bean.Sun_RechargeExtra
import com.live.sun.sun_common.Sun_AwardType
import com.live.sun.sun_common.Sun_H5Activity
import com.live.sun.sun_gp.GooglePayManager
import com.live.sun.sun_gp.OldSubscriptionInfo
import com.live.sun.sun_gp.PayFinishCallback
import com.live.sun.sun_gp.Sun_GPPayUtils
import com.live.sun.sun_gp.queryAppPayChannelSun
import com.live.sun.sun_manager.Sun_AppManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_adapter.Sun_PayChannelAdapter
import com.live.sun.sun_mine.sun_viewmodel.Sun_PayViewModel
import com.live.sun.sun_pay.Sun_PayResult
import com.live.sun.sun_utils.Sun_DeviceUtils
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.live.sun.sun_utils.Sun__GsonUtils
import com.live.sun.sun_utils.showDialogFragmentSun
import cache.AppCacheHolder
import analytics.EventTracker
import bean.AppChoiceBean
import java.util.HashMap
import kotlinx.coroutines.launch

class Sun_PaymentMethodDialog : Sun_BaseDialogFragment<SunDialogPaymentMethodBinding>(true) {
    /**
     * The item being bought; it is public so a caller can assign it, and the "moneyConfig"
     * argument also fills it.
     */
    var moneyConfigSun: Sun_MoneyConfigItemBean? = null
    /**
     * Any value other than the DIAMOND or VIP type leaves the title and price blank, and in
     * clickBuySun it is sent as buyGoodsType "1".
     */
    private var paymentType = Sun_AwardType.DIAMOND.type
    /**
     * Stays null until the cached channel list loads or the user taps a channel; while it is null
     * outside the Google Play only mode, Buy does nothing.
     */
    private var selectPayChannelSun: Sun_PayChannelBean? = null
    private val payChannelAdapterSun: Sun_PayChannelAdapter = Sun_PayChannelAdapter()
    /**
     * Created by viewModels(), so it is scoped to this dialog fragment.
     */
    private val mViewModelSun: Sun_PayViewModel by viewModels()

    /**
     * A missing bundle leaves every default in place; preferentialVip is written to a global flag
     * on Sun_UserManager, so it outlives the dialog, and a missing key stores false.
     */
    override fun initArgsSun(bundle: Bundle?) {
        super.initArgsSun(bundle)
        bundle?.run {
            paymentType = this.getInt("paymentType", Sun_AwardType.DIAMOND.type)
            moneyConfigSun = getSerializable("moneyConfig") as Sun_MoneyConfigItemBean?
            Sun_UserManager.preferentialVipSun = getBoolean("preferentialVip")
        }
    }

    /**
     * The price prefers the store price that GooglePayManager returns for the item, and falls back
     * to a formatted resource string only when that is null; for VIP the fallback passes only the
     * first character of the title, so a title of "Monthly" gives "M".
     */
    override fun initDataSun() {
        mBindingSun.tvType.text = when (paymentType) {
            Sun_AwardType.DIAMOND.type -> "${moneyConfigSun?.itemCount}"
            Sun_AwardType.VIP.type -> "${moneyConfigSun?.name} VIP"
            else -> ""
        }
        val priceValue: String? = when (paymentType) {
            Sun_AwardType.DIAMOND.type -> {
                GooglePayManager.getInstance().getPriceById(moneyConfigSun)
                    ?: getResources().getString(com.holii.chat.R.string.str_mine_balance_formatter_money).format(moneyConfigSun?.title,moneyConfigSun?.price)
            }
            Sun_AwardType.VIP.type -> {
                GooglePayManager.getInstance().getPriceById(moneyConfigSun)
                    ?: getResources().getString(com.holii.chat.R.string.str_mine_vip_time_formatter_money).format(moneyConfigSun?.title?.substring(0, 1),moneyConfigSun?.price)
            }
            else -> ""
        }
        mBindingSun.tvPrice.text = priceValue
        getPayConfigSun()
    }

    /**
     * Fills the channel list from AppCacheHolder and preselects a channel.
     */
    private fun getPayConfigSun() {
        //此模式下只提供 google play 支付
        if (Sun_UserManager.isParticularlySun()) {
            // Hides the channel list and shows the single item view instead, because only one
            // channel is offered in this mode.
            mBindingSun.rvPayChannel.isVisible = false
            mBindingSun.clItem.isVisible = true
        }
        // The main screen's start fills the cache (loadPayChannelSun). Should it still be empty,
        // the channels are only requested here: the list stays empty and Buy does nothing in the
        // non-Google-Play mode until the dialog is opened again.
        if (AppCacheHolder.payChannels.isNullOrEmpty()) {
            SunApp.globalScopeSun.launch {
                queryAppPayChannelSun()
            }
        } else {
            // In the Google Play only mode the cached list is narrowed to entries whose payChannel
            // is "googleplay"; otherwise the whole cache is shown.
            val listSun = if (Sun_UserManager.isParticularlySun()) {
                AppCacheHolder.payChannels?.filter {
                    it.payChannel == "googleplay"
                }
            } else {
                AppCacheHolder.payChannels
            }
            // The first entry becomes the default choice, so Buy works without a tap.
            selectPayChannelSun = listSun?.get(0)
            payChannelAdapterSun.setNewInstance(listSun as MutableList<Sun_PayChannelBean>?)
        }
    }

    /**
     * 拉起充钻支付
     */
    private fun payGPDiamondsSun(
        it: SkuDetails?, orderId: String?, uid: String, goodsCode: String?
    ) {
        // Logs the launch, then starts a one-time purchase (the first argument is false) for the
        // server orderId and uid, with empty old-subscription data in the last three arguments.
        val data = HashMap<String, String>()
        data["method"] = "payGPDiamonds"
        data["orderId"] = orderId!!
        EventTracker.instance.onKVEvent("holii_gp_event", data)
        GooglePayManager.getInstance().launchPurchase(
            false, it, orderId, uid, { result: Sun_PayResult ->
                if (result.success) {
                    val resultData = HashMap<String, String>()
                    resultData["method"] = "onReceiveResult_Success"
                    resultData["payType"] = "Beans"
                    resultData["orderId"] = orderId!!
                    EventTracker.instance.onKVEvent("holii_gp_event", resultData)
                    try {
                        // Passes further handling of the completed purchase to Sun_GPPayUtils.
                        Sun_GPPayUtils.queryPurchaseConsumeBean(true)
                    } catch (e: StackOverflowError) {
                    }
                }
            }, "", null, null
        )
    }

    /**
     * Starts a subscription purchase (the first argument is true) and passes the old order id,
     * upgrade mode and old purchase token on to launchPurchase.
     */
    fun payGpVipSun(
        it: SkuDetails, orderId: String?, uid: String,oldOrdId: String, subUpGrade: Int, oldToken: String
    ) {
        val data = HashMap<String, String>()
        data["method"] = "payGpVip"
        data["orderId"] = orderId!!
        EventTracker.instance.onKVEvent("holii_gp_event", data)
        GooglePayManager.getInstance().launchPurchase(
            true, it, orderId, uid, { result: Sun_PayResult ->
                if (result.success) {
                    val resultData = HashMap<String, String>()
                    resultData["method"] = "onReceiveResult_Success"
                    resultData["buyType"] = "Vip"
                    resultData["orderId"] = orderId
                    EventTracker.instance.onKVEvent("holii_gp_event", resultData)
                    // On success, passes further handling of the subscription to Sun_GPPayUtils;
                    // on failure it shows "Pay Fail" and logs an error event.
                    Sun_GPPayUtils.queryPurchaseSubConsume(true)
                } else {
                    Toast.makeText(SunApp.applicationSun, "Pay Fail", Toast.LENGTH_LONG).show()
                    val resultData = HashMap<String, String>()
                    resultData["method"] = "onReceiveResult_Error"
                    resultData["orderId"] = orderId
                    EventTracker.instance.onKVEvent("holii_gp_event", resultData)
                }
            }, oldOrdId, subUpGrade, oldToken
        )
    }
    /**
     * 拉起Vip支付
     */
    private fun payGpVipSun(it: SkuDetails, orderId: String?, orderInfo: Sun_RechargeExtra?) {
        // Two lookups run in a chain, first the current subscription id and then the current
        // purchase token, so the purchase can only start inside the inner callback, once both are
        // known.
        Sun_GPPayUtils.getCurrentId(object : PayFinishCallback {
            override fun finishDoneSun(sub: String?) {
                Sun_GPPayUtils.getCurrentPurchaseToken(object : PayFinishCallback {
                    override fun finishDoneSun(tonken: String?) {
                        // Starts from the server's subUpGrade, or 0 when the order reply has none.
                        var subUpGrade = orderInfo?.subUpGrade ?: 0
                        var oldOrdId = ""
                        var oldToken = ""
                        // The token string is read as OldSubscriptionInfo JSON; if that yields
                        // null, the old order id and token stay empty strings.
                        val oldSubid = tonken?.let { token ->
                            Sun__GsonUtils.toBeanSun(token, OldSubscriptionInfo::class.java)
                        }
                        if (oldSubid != null) {
                            oldOrdId = oldSubid.oldOrdId
                            oldToken = oldSubid.oldPurchaseToken
                        }
                        // If the subscription already held is the same as the item being bought,
                        // the mode becomes 2 whatever the server sent; for example, a current id
                        // "vip_m" and a configId "vip_m" give 2.
                        if (sub == moneyConfigSun?.configId) {
                            subUpGrade = 2
                        }
                        // With no logged-in user id nothing is launched and no message is shown.
                        Sun_UserManager.userInfoSun?.userId?.let { uid ->
                            payGpVipSun(it,orderId,uid,oldOrdId,subUpGrade, oldToken)
                        }
                    }
                })
            }
        })
    }
    /**
     * 支付
     */
    fun clickBuySun(packageName:String) {
        // Item fields are turned into strings with toString(), so a null field is sent as the text
        // "null".
        val msQuery = JsonObject().apply {
            addProperty("channel", moneyConfigSun?.channel.toString())
            addProperty("itemType", moneyConfigSun?.itemType.toString())
            addProperty("type", moneyConfigSun?.type.toString())
        }
        // Device details: the AAID stored under "GP_AAID", the fixed OS name and the local IP
        // address.
        val branchQuery = JsonObject().apply {
            addProperty("aaid", Sun_MMKVUtils.getInstance().getString("GP_AAID"))
            addProperty("os", "Android")
            addProperty("ip", Sun_DeviceUtils.getLocalIPAddressSun())
        }
        // Both objects are nested here and later sent as one serialized string under "extra".
        val extraQuery = JsonObject().apply {
            add("msQuery", msQuery)
            add("branch", branchQuery)
        }
        // The Google Play only mode always sends "googleplay"; otherwise the selected channel is
        // sent, and it may be null.
        val channel = if (Sun_UserManager.isParticularlySun()) "googleplay" else selectPayChannelSun?.payChannel
        // For example, diamonds priced 99 give buyGoodsType "0" and payPrice "99", while
        // goodsUniqueCode carries the item's configId.
        val query = mapOf(
            "buyGoodsType" to if (paymentType == Sun_AwardType.DIAMOND.type) "0" else "1", //购买道具类型(0-> 钻石;1-> 会员)
            "bizVersion" to "2", //业务版本
            "payChannel" to channel,
            "payPrice" to moneyConfigSun?.price.toString(),//使用的国家货币 币值 price
            "goodsUniqueCode" to moneyConfigSun?.configId,//私有商品唯一标识
            "channelType" to "${AppCacheHolder.channelType}",//渠道类别
            "currency" to "INR",//货币
            "channel" to "googleplay", //支付渠道 google play 值为googleplay
            "extra" to extraQuery.toString(),//json object 序列化成的json string
            "pageName" to packageName,//upi支付方式
            "userId" to Sun_UserManager.userIdSun().orEmpty()
        )
        // The reply is handled in a fixed order: a third-party pay URL first, then a UPI link,
        // then a non-empty orderId for Google Play; if none of these is present, nothing happens.
        mViewModelSun.rechargeSun(query as Map<String, String>) { resp ->
            val extra = resp?.extra?.let { Sun__GsonUtils.toBeanSun(it, Sun_RechargeExtra::class.java) }
            // The luckiest flag is saved as soon as any reply arrives, before any payment has
            // finished; the paySuccessFlowSun collector saves it too.
            if (Sun_AppManager.goRechargeByLuckiestSun) {
                Sun_MMKVUtils.getInstance().putBoolean("luckiest_recharge_pay_success", true)
            }
            when {
                extra != null && extra.thirdPayUrl.isNullOrEmpty().not() -> {
                    startActivity(Intent(context, Sun_H5Activity::class.java).apply {
                        putExtra("url", extra.thirdPayUrl)
                    })
                }

                extra != null && extra.upi.isNullOrEmpty().not() -> {
                    openUpiSun(extra.upi)
                }

                resp?.orderId.isNullOrEmpty().not() -> {
                    // This branch is chosen by the item's itemType (1 means diamonds), not by
                    // paymentType; every other itemType is treated as a subscription.
                    if (moneyConfigSun?.itemType == 1) {  //充钻石
                        val info = AppCacheHolder.findSkuDetails(false,moneyConfigSun?.configId)
                        // With no cached SkuDetails the purchase is not started: the event is
                        // logged, billing is set up again, the in-app SKUs are reloaded and the
                        // user is asked to try again.
                        if (info == null) {
                            val data = HashMap<String, String>()
                            data["type"] = "beans"
                            EventTracker.instance.onKVEvent("GP_Pay_SkuDetails_null", data)
                            GooglePayManager.getInstance().initBilling(SunApp.applicationSun)
                            GooglePayManager.getInstance().loadInAppSkus()
                            Toast.makeText(SunApp.applicationSun, "Try Again", Toast.LENGTH_LONG).show()
                        } else {
                            // The configId goes in as goodsCode, and the launch needs a non-null
                            // configId.
                            moneyConfigSun?.configId?.let { id->
                                payGPDiamondsSun(info, resp?.orderId, Sun_UserManager.userIdSun().orEmpty(), id)
                            }
                        }
                    } else { //VIP
                        // Mirrors the diamond branch, using subscription SkuDetails and reloading
                        // the subscription SKUs when they are missing.
                        AppCacheHolder.findSkuDetails(true,moneyConfigSun?.configId)?.let { info ->
                            payGpVipSun(info, resp?.orderId, extra)
                        }?: kotlin.run {
                            Toast.makeText(SunApp.applicationSun, "Try Again", Toast.LENGTH_LONG).show()
                            val data = HashMap<String, String>()
                            data["type"] = "vip"
                            EventTracker.instance.onKVEvent("GP_Pay_SkuDetails_null", data)
                            GooglePayManager.getInstance().initBilling(SunApp.applicationSun)
                            GooglePayManager.getInstance().loadSubSkus()
                        }
                    }
                }
            }
        }
    }

    override fun initStyleSun(window: Window?) {
        super.initStyleSun(window)
        // Docks the dialog at the bottom of the screen.
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun initViewSun() {
        // The title is set only for the DIAMOND and VIP types; any other type keeps the layout's
        // text.
        if (paymentType == Sun_AwardType.DIAMOND.type) {
            mBindingSun.tvTypeTitle.text =
                getResources().getString(com.holii.chat.R.string.str_mine_payment_method_coin)
        } else if (paymentType == Sun_AwardType.VIP.type) {
            mBindingSun.tvTypeTitle.text =
                getResources().getString(com.holii.chat.R.string.str_mine_payment_method_type)
        }
        mBindingSun.rvPayChannel.layoutManager = LinearLayoutManager(context)
        mBindingSun.rvPayChannel.adapter = payChannelAdapterSun
        // A tap only changes the selection; the order is built later, when Buy is pressed.
        payChannelAdapterSun.onItemClick {
            selectPayChannelSun = it
        }
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The Google Play only mode skips channel selection; otherwise a channel must be selected,
        // and UPI first opens an app chooser whose result becomes pageName.
        mBindingSun.tvBuyNow.setOnClickListener {
            if (Sun_UserManager.isParticularlySun()) {
                clickBuySun("")
            } else {
                selectPayChannelSun?.let {
                    if (it.payChannel == "upi") { //upi支付
                        showDialogFragmentSun(
                            Sun_AppsBottomDialog(
                                activity, object:
                                Sun_AppsBottomDialog.ChoiceListener {
                                    override fun choiceSun(bean: AppChoiceBean?) {
                                        // The "com.selfother" choice is sent with an empty package
                                        // name, just like the other channels.
                                        if (TextUtils.equals(bean?.pageName, "com.selfother")) {
                                            clickBuySun("")
                                        } else {
                                            clickBuySun(bean!!.pageName.orEmpty())
                                        }
                                    }
                                })
                        )
                    } else { //其他支付渠道
                        clickBuySun("")
                    }
                }
            }
        }
        // Runs while the dialog's lifecycle scope is active; each success emission saves the
        // luckiest flag when that flow is active and closes the dialog.
        lifecycleScope.launch {
            Sun_UserManager.paySuccessFlowSun.collect {
                if (Sun_AppManager.goRechargeByLuckiestSun) {
                    Sun_MMKVUtils.getInstance().putBoolean("luckiest_recharge_pay_success", true)
                }
                dismissAllowingStateLoss()
            }
        }
    }

    private fun openUpiSun(upi: String) {
        val data = HashMap<String, String>()
        data["openUpi"] = upi
        // 记录调用方的类名和方法名
        val tracker = EventTracker.instance
        // Frames 3 and 4 of the current thread's stack are logged as the caller and the previous
        // caller.
        data["MyclassName"] = Thread.currentThread().stackTrace[3].className
        data["MymethodName"] = Thread.currentThread().stackTrace[3].methodName
        data["lastClassName"] = Thread.currentThread().stackTrace[4].className
        data["lastMethodName"] = Thread.currentThread().stackTrace[4].methodName
        tracker.onKVEvent("onKVEventWitchClassInfo", data)
        // On Android 11 and later FLAG_ACTIVITY_REQUIRE_NON_BROWSER lets the link open only in a
        // non-browser app; when no such app exists, startActivity throws and the catch shows the
        // toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                val uri = Uri.parse(upi)
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    flags = Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
                }
                startActivity(intent)
            } catch (e: Exception) {
                EventTracker.instance.onEvent("holii_OpenUPIError")
                Toast.makeText(
                    SunApp.applicationSun,
                    "Can’t find UPI apps, please try other payment methonds.",
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            try {
                // Before Android 11 a plain VIEW intent is used, so any app that handles the link,
                // a browser included, may open it.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(upi)
                startActivity(intent)
            } catch (e: Exception) {
                EventTracker.instance.onEvent("holii_OpenUPIError")
                Toast.makeText(
                    SunApp.applicationSun,
                    "Can’t find UPI apps, please try other payment methonds.",
                    Toast.LENGTH_LONG
                ).show()
                // Only this branch prints the stack trace; both branches log the same error event.
                e.printStackTrace()
            }
        }
    }
}
