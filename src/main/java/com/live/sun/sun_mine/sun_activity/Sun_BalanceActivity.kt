/*
 * Shows diamond top-up packages in a two-column grid and opens a payment-method dialog for the
 * chosen package. On each resume it refreshes the gold balance and loads the package list, from
 * the server (then cached as JSON) or from the cache, selecting the first package by default.
 * After loading it starts billing setup and SKU loading. Leaving through the toolbar back icon or
 * the system back can be intercepted to show an offer dialog instead. Flow observers keep that
 * offer current and close the screen whenever the offer dialog reports it closed.
 */
package com.live.sun.sun_mine.sun_activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.holii.chat.R
import com.live.sun.SunApp
import com.live.sun.databinding.SunActivityMyBalanceBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_bean.Sun_MoneyConfigItemBean
import com.live.sun.sun_common.Sun_AwardType
import com.live.sun.sun_gp.GooglePayManager
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_AppManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_adapter.Sun_BalanceAdapter
import com.live.sun.sun_mine.sun_dialog.SubscribeVipDialogFragment
import com.live.sun.sun_mine.sun_dialog.Sun_PaymentMethodDialog
import com.live.sun.sun_mine.sun_viewmodel.Sun_BalanceViewModel
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.live.sun.sun_utils.Sun__GsonUtils
import com.live.sun.sun_utils.showDialogFragmentSun
import cache.AppCacheHolder
import kotlinx.coroutines.launch

class Sun_BalanceActivity : Sun_BaseActivity<SunActivityMyBalanceBinding>() {

    private val balanceAdapterSun = Sun_BalanceAdapter()

    /**
     * Currently chosen package; stays null until a list loads, and while null the top-up button
     * click does nothing.
     */
    private var selectPriceSun: Sun_MoneyConfigItemBean? = null

    private val mViewModelSun: Sun_BalanceViewModel by viewModels()

    private fun changeTopUpTxtSun() {
        // 更新充值按钮文案
        mBindingSun.tvTopUp.text = String.format(
            resources.getString(R.string.str_mine_balance_action_top_up),
            selectPriceSun?.title,
            selectPriceSun?.price.toString()
        )
    }

    /**
     * true: to pay
     * */
    private var clickContinueSun = false
    internal var luckyBalanceGiftSun: Sun_MoneyConfigItemBean? = null

    /**
     * 拦截礼包并弹窗
     * */
    private fun checkLuckiesBalanceGiftSun(): Boolean {
        // No interception once the user has tapped top-up in this activity, before any offer
        // config has arrived, or once the stored flag marks the offer as paid.
        if (clickContinueSun || luckyBalanceGiftSun == null || Sun_MMKVUtils.getInstance()
                .getBoolean("luckiest_recharge_pay_success", false)
        ) {
            return false
        }

        // vip 且余额<800
        if (!Sun_UserManager.isVipSun
            || Sun_UserManager.userGoldSun >= 800
            || Sun_UserManager.userCardInfoSun?.linkCardNum != 0 || Sun_UserManager.userCardInfoSun?.fakeLinkNum != 0
            || Sun_UserManager.userCardInfoSun?.fakeMatchNum != 0
        ) {
            return false
        }

        Sun_AppManager.luckiestRechargeShowedSun = true
        showDialogFragmentSun(SubscribeVipDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("onSaleConfig", luckyBalanceGiftSun)
            }
        })

        // True tells the back handlers to stay on this screen because the offer dialog is now
        // showing.
        return true
    }

    override fun initDataSun() {
        super.initDataSun()
    }

    override fun initListenerSun() {
        super.initListenerSun()
        // 点击充值按钮，弹出支付方式弹窗
        mBindingSun.tvTopUp.setOnClickListener {
            selectPriceSun?.let {
                // Once set, this stays true for the activity's lifetime, so later back presses
                // always leave directly.
                clickContinueSun = true
                Sun_AppManager.goRechargeByLuckiestSun = false
                showDialogFragmentSun(Sun_PaymentMethodDialog().apply {
                    arguments = Bundle().apply {
                        putInt("paymentType", Sun_AwardType.DIAMOND.type)
                        putSerializable("moneyConfig", it)
                    }
                })
            }
        }
    }

    override fun initObserveSun() {
        super.initObserveSun()
        // Each collect suspends for as long as the flow runs, so the two flows need separate
        // coroutines or the second would never be collected.
        lifecycleScope.launch {
            Sun_AppConfig.luckyBalanceGiftSun.collect {
                luckyBalanceGiftSun = it
            }
        }
        lifecycleScope.launch {
            Sun_AppConfig.luckyBalanceGiftDialogCloseSun.collect {
                // Any emission closes this screen; the emitted value is ignored.
                finish()
            }
        }
    }

    override fun initViewSun() {
        super.initViewSun()
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true)
        mBindingSun.topBar.setCenterTitleSun(resources.getString(R.string.str_mine_my_balance_title))

        mBindingSun.rvDiamond.layoutManager = GridLayoutManager(this, 2)
        mBindingSun.rvDiamond.adapter = balanceAdapterSun
        // Tapping a package replaces the selection and rewrites the button text from it.
        balanceAdapterSun.onItemClick {
            selectPriceSun = it
            changeTopUpTxtSun()
        }

        mBindingSun.topBar.getIvBack()?.setOnClickListener {
            if (!checkLuckiesBalanceGiftSun()) {
                finish()
            }
        }

        Sun_AppManager.updateMatchCardNumSun(false)
    }

    override fun onBackPressed() {
        if (!checkLuckiesBalanceGiftSun()) {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()

        // A null result leaves the previously shown balance untouched.
        mViewModelSun.getAccountDetailSun {
            if (null != it) {
                mBindingSun.tvBalance.text = it.gold.toString()
            }
        }

        if (AppCacheHolder.buyProductItemsInAppBeansSun.isNullOrEmpty()) {
            mViewModelSun.getMoneyConfigSun(0, 1, 2) {
                // 只保留 showType 小于5 的充值项
                val categoryList = it?.filter { config -> config.showType!! < 5 }?.toMutableList()
                // Only a non-null list is cached, so a failed fetch leaves the cache empty and the
                // next resume requests again.
                categoryList?.let { list -> AppCacheHolder.buyProductItemsInAppBeansSun = Gson().toJson(list) }
                balanceAdapterSun.setNewInstance(categoryList)
                selectPriceSun = categoryList?.getOrNull(0)
                changeTopUpTxtSun()

                // In this branch billing starts only after the config response arrives; the cached
                // branch starts it before parsing.
                GooglePayManager.getInstance().initBilling(SunApp.applicationSun)
                GooglePayManager.getInstance().loadSubSkus()
                GooglePayManager.getInstance().loadInAppSkus()
            }
        } else {
            GooglePayManager.getInstance().initBilling(SunApp.applicationSun)
            GooglePayManager.getInstance().loadSubSkus()
            GooglePayManager.getInstance().loadInAppSkus()
            // Turns the cached JSON back into beans; the first entry becomes the default
            // selection, as in the fetch path.
            val categoryList = Sun__GsonUtils.toListSun(
                AppCacheHolder.buyProductItemsInAppBeansSun,
                Sun_MoneyConfigItemBean::class.java
            )
            balanceAdapterSun.setNewInstance(categoryList?.toMutableList())
            selectPriceSun = categoryList?.getOrNull(0)
            changeTopUpTxtSun()
        }
    }
}
