/*
 * Shows the user's gold balance and a two-column grid of recharge prices, then passes the chosen
 * price to the payment-method dialog. initDataSun fills the grid from cached JSON or from the view
 * model, and in both paths it preselects the first item. Adapter taps then replace that choice in
 * selectPriceSun, which the buy button reads. Flags on Sun_UserManager and Sun_AppManager link
 * this dialog to its caller: buying clears them, and any other dismissal with the lucky-gift flag
 * still set starts an anchor recommendation.
 */
package com.live.sun.sun_mine.sun_dialog

import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cache.AppCacheHolder
import com.google.gson.Gson
import com.live.sun.databinding.SunDialogMyBalanceBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_bean.Sun_MoneyConfigItemBean
import com.live.sun.sun_common.Sun_AwardType
import com.live.sun.sun_manager.Sun_AppManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_adapter.Sun_BalanceAdapter
import com.live.sun.sun_mine.sun_viewmodel.Sun_BalanceViewModel
import com.live.sun.sun_utils.Sun__GsonUtils
import com.live.sun.sun_utils.showDialogFragmentSun

class Sun_BalanceDialog : Sun_BaseDialogFragment<SunDialogMyBalanceBinding>() {
    private val balanceAdapterSun = Sun_BalanceAdapter()
    /**
     * Stays null when the loaded list is empty, in which case the buy button only dismisses.
     */
    private var selectPriceSun: Sun_MoneyConfigItemBean? = null
    private val mViewModelSun: Sun_BalanceViewModel by viewModels()

    override fun initViewSun() {
        mBindingSun.rvDiamond.layoutManager = GridLayoutManager(context, 2)
        mBindingSun.rvDiamond.adapter = balanceAdapterSun
        balanceAdapterSun.onItemClick {
            selectPriceSun = it
        }
    }

    override fun initDataSun() {
        mViewModelSun.getAccountDetailSun {
            if (it != null) {
                mBindingSun.tvBalance.text =
                    it.gold.toString()
            }
        }

        // Load the price list from the server once, then reuse the cached JSON
        val cacheItems = AppCacheHolder.buyProductItemsInAppBeansSun
        if (cacheItems.isNullOrEmpty()) {
            mViewModelSun.getMoneyConfigSun(0, 1, 2) {
                // Only items with showType below 5 are shown and cached, so the cached list
                // matches the displayed list.
                val todayConfigs = it?.filter { mc -> mc.showType < 5 }?.toMutableList()
                AppCacheHolder.buyProductItemsInAppBeansSun = Gson().toJson(todayConfigs)
                balanceAdapterSun.setNewInstance(todayConfigs)
                selectPriceSun = todayConfigs?.firstOrNull()
            }
        } else {
            val configs = Sun__GsonUtils.toListSun(
                cacheItems,
                Sun_MoneyConfigItemBean::class.java
            )
            balanceAdapterSun.setNewInstance(configs?.toMutableList())
            selectPriceSun = configs?.firstOrNull()
        }
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.tvBuy.setOnClickListener {
            // showLuckyGiftBalanceSun is set false in this same click, so the onDismiss check
            // finds it false and skips checkAndShowRecommendAnchorSun after a purchase.
            dismiss()
            Sun_UserManager.showLuckyGiftBalanceSun = false
            Sun_AppManager.goRechargeByLuckiestSun = false
            val price = selectPriceSun
            if (price != null) {
                showDialogFragmentSun(Sun_PaymentMethodDialog().apply {
                    arguments = Bundle().apply {
                        putInt(
                            "paymentType",
                            Sun_AwardType.DIAMOND.type
                        )
                        // putSerializable requires Sun_MoneyConfigItemBean to be Serializable for
                        // the payment dialog to receive it.
                        putSerializable("moneyConfig", price)
                    }
                })
            }
        }

        mBindingSun.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The flag is reset before the call, so each time it is set, closing this dialog (for
        // example via ivClose) triggers the recommendation at most once.
        if (Sun_UserManager.showLuckyGiftBalanceSun) {
            Sun_UserManager.showLuckyGiftBalanceSun = false
            Sun_AppManager.checkAndShowRecommendAnchorSun(false)
        }
    }
}
