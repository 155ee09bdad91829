/*
 * Shows a limited-time offer dialog for one money-config item, read from the "onSaleConfig"
 * argument. A type of 0 styles it as a diamond recharge, and any other type styles it as a VIP
 * subscription. A one-hour countdown drives the buy button's label; its start time is persisted in
 * MMKV and restarts once per calendar day. Tapping buy opens the payment-method dialog with the
 * item. The dialog closes on the close button or when the shared pay-success flow emits, and for
 * the diamond case it also signals the close or records the purchase.
 */
package com.live.sun.sun_mine.sun_dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import androidx.lifecycle.lifecycleScope
import com.holii.chat.R
import com.live.sun.databinding.SunDialogSubscribeVipBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_bean.Sun_MoneyConfigItemBean
import com.live.sun.sun_common.Sun_AwardType
import com.live.sun.sun_gp.GooglePayManager
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_AppManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.live.sun.sun_utils.Sun_TimeUtils
import com.live.sun.sun_utils.showDialogFragmentSun
import java.util.Calendar
import kotlinx.coroutines.launch

class SubscribeVipDialogFragment :
    Sun_BaseDialogFragment<SunDialogSubscribeVipBinding>() {

    /**
     * Offer shown and sold by this dialog; when it is null initDataSun fills nothing and the buy
     * button requests a VIP payment with a null config.
     */
    private var onSaleConfigSun: Sun_MoneyConfigItemBean? = null

    /**
     * Length of the offer window in seconds (3600), compared against the elapsed whole seconds in
     * startCountDownSun.
     */
    private val MAX_TIME_COUNT: Long = 60 * 60

    private var timerSun: CountDownTimer? = null

    /**
     * Cancels any running countdown so a restart or destruction never leaves two timers writing to
     * tvBuy.
     */
    private fun releaseTimerSun() {
        timerSun?.cancel()
        timerSun = null
    }

    /**
     * Works out how much of today's one-hour window remains, then either starts a per-second timer
     * that writes the remaining time into the buy label or, when nothing remains, shows the label
     * with an empty time.
     */
    private fun startCountDownSun() {
        var lastShowTime: Long? =
            Sun_MMKVUtils.getInstance().decodeLong("luckiest_recharge_last_show_start_time", 0L)
        val nowTime = System.currentTimeMillis()
        // A stored start time is kept only while it falls inside today; one from an earlier day
        // (or past today's end) is replaced by now, giving a fresh hour each calendar day.
        if (lastShowTime != null && lastShowTime != 0L) {
            // Start of today
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val startTime = calendar.timeInMillis
            val endTime = startTime + 24 * 60 * 60 * 1000
            if (lastShowTime < startTime || (lastShowTime >= endTime && lastShowTime != 0L)) {
                lastShowTime = nowTime
                Sun_MMKVUtils.getInstance().encode(
                    "luckiest_recharge_last_show_start_time",
                    lastShowTime
                )
            }
        } else {
            // First showing with no stored start: the window starts now and is persisted for later
            // showings.
            lastShowTime = nowTime
            Sun_MMKVUtils.getInstance().encode(
                "luckiest_recharge_last_show_start_time",
                lastShowTime
            )
        }
        // Elapsed time is truncated to whole seconds before subtracting, e.g. shown 630,500 ms ago
        // gives 630 s, so 3600 - 630 = 2970 s, i.e. 2,970,000 ms to count down; after the hour has
        // passed the result is zero or negative.
        val timeCount =
            (MAX_TIME_COUNT - (nowTime - lastShowTime!!) / 1000L) * 1000L

        releaseTimerSun()
        if (timeCount <= 0) {
            mBindingSun.tvBuy.text =
                String.format(resources.getString(R.string.str_mine_vip_center_buy_format), "")
        } else {
            timerSun = object : CountDownTimer(timeCount, 1000L) {
                // When the hour runs out the label falls back to the same text with no time in it.
                override fun onFinish() {
                    mBindingSun.tvBuy.text =
                        String.format(
                            resources.getString(R.string.str_mine_vip_center_buy_format),
                            ""
                        )
                }

                override fun onTick(millis: Long) {
                    mBindingSun.tvBuy.text =
                        String.format(
                            resources.getString(R.string.str_mine_vip_center_buy_format),
                            Sun_TimeUtils.getTimeShow_s(millis)
                        )
                }
            }
            timerSun!!.start()
        }

    }

    override fun initViewSun() {
        startCountDownSun()
    }

    /**
     * Fills the views from the offer: type 0 is treated as a diamond recharge (item count, diamond
     * icon, recharge tag, 45%), any other type as VIP (item name, VIP header, VIP tag, 35%).
     */
    @SuppressLint("SetTextI18n")
    override fun initDataSun() {
        onSaleConfigSun?.let {
            if (it.type == 0) {//充钻石
                mBindingSun.ivVipTop.setVisibility(View.GONE)
                mBindingSun.tvTitle.setText(
                    String.format(
                        resources.getString(R.string.str_mine_vip_center_subscribe_off),
                        "45%"
                    )
                )
                mBindingSun.tvTime.setText(it.itemCount.toString())

                // Prefers the store price from GooglePayManager; when that is null it falls back
                // to the first character of the title followed by the configured price, and a null
                // title yields the literal text null in front.
                mBindingSun.tvMoney.setText(
                    "Only " + (GooglePayManager.getInstance()
                        .getPriceById(it) ?: ("${it.title?.substring(0, 1)}${it.price}"))
                )

                mBindingSun.ivOffset.setImageResource(R.mipmap.sun_ic_tag_recharge_gratia)
                mBindingSun.tvTip.setText("1,464 Users bought")
                mBindingSun.ivDiamond.setVisibility(View.VISIBLE)
            } else {
                mBindingSun.ivVipTop.setVisibility(View.VISIBLE)
                mBindingSun.tvTitle.setText(
                    String.format(
                        resources.getString(R.string.str_mine_vip_center_subscribe_off),
                        "35%"
                    )
                )
                mBindingSun.tvTime.setText(it.name)

                mBindingSun.tvMoney.setText(
                    "Only " + (GooglePayManager.getInstance()
                        .getPriceById(it) ?: ("${it.title?.substring(0, 1)}${it.price}"))
                )

                mBindingSun.ivOffset.setImageResource(R.mipmap.sun_ic_tag_vip_gratia)
                mBindingSun.tvTip.setText("5,931 Users have")
                mBindingSun.ivDiamond.setVisibility(View.GONE)
            }
        }
    }

    override fun initArgsSun(bundle: Bundle?) {
        super.initArgsSun(bundle)
        // The cast is to a nullable type, so a missing bundle or key leaves the offer null instead
        // of throwing.
        onSaleConfigSun = bundle?.getSerializable("onSaleConfig") as Sun_MoneyConfigItemBean?
    }

    override fun initListenerSun() {
        super.initListenerSun()

        mBindingSun.tvBuy.setOnClickListener {
            // Sets the app-wide flag marking this recharge as started from this offer before the
            // payment dialog opens.
            Sun_AppManager.goRechargeByLuckiestSun = true
            val dialog = Sun_PaymentMethodDialog()
            val bundle = Bundle()
            // Type 0 maps to a diamond payment; every other type, including a null offer, maps to
            // VIP.
            val paymentType =
                if (onSaleConfigSun?.type == 0) {
                    Sun_AwardType.DIAMOND
                } else {
                    Sun_AwardType.VIP
                }
            bundle.putInt("paymentType", paymentType.type)
            // The payment dialog receives the offer under "moneyConfig" together with a
            // preferentialVip flag that is always true here.
            bundle.putSerializable("moneyConfig", onSaleConfigSun)
            bundle.putBoolean("preferentialVip", true)
            dialog.arguments = bundle
            showDialogFragmentSun(dialog)
        }

        //关闭
        mBindingSun.ivClose.setOnClickListener {
            dismissAllowingStateLoss()

            //如果是触发钻石购买弹窗
            onSaleConfigSun?.let {
                if (it.type == 0) {
                    // The emit runs in lifecycleScope after dismissAllowingStateLoss, and only for
                    // the diamond offer.
                    lifecycleScope.launch {
                        Sun_AppConfig.luckyBalanceGiftDialogCloseSun.emit("")
                    }
                }
            }
        }

        //监听支付完成
        lifecycleScope.launch {
            // Collected for the dialog's lifecycle; every payment success, whatever was bought,
            // dismisses this dialog, and for a diamond offer it first persists that the purchase
            // succeeded.
            Sun_UserManager.paySuccessFlowSun.collect {
                //If buying diamond
                onSaleConfigSun?.let {
                    if (it.type == 0) {
                        Sun_MMKVUtils.getInstance().encode(
                            "luckiest_recharge_pay_success",
                            true
                        )
                    }
                }
                dismissAllowingStateLoss()
            }
        }

    }

    override fun initStyleSun(window: Window?) {
        super.initStyleSun(window)
        // Neither back nor an outside tap closes the dialog, so the close button and a payment
        // success are the ways out set up in this class.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its ticks no longer touch the view binding after the dialog is
        // destroyed.
        releaseTimerSun()
    }

}
