/*
 * Shows a VIP purchase screen with a swiping feature banner, a horizontal list of subscription
 * options, a terms line with two tappable links, and a continue button that opens a payment-method
 * dialog. On the first visit the option list comes from a view-model request and is then cached as
 * JSON in AppCacheHolder. Later visits parse that cached JSON instead. Both paths start billing
 * and SKU loading, then split the items by showType. The item chosen in the list is held in
 * selectTimeSun and passed to the dialog, and the activity closes whenever the user manager's
 * pay-success flow emits.
 */
package com.live.sun.sun_mine.sun_activity

import cache.AppCacheHolder
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.holii.chat.R
import com.live.sun.SunApp
import com.live.sun.databinding.SunDialogBuyVipBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_bean.Sun_MoneyConfigItemBean
import com.live.sun.sun_common.Sun_AwardType
import com.live.sun.sun_common.Sun_GoodsShowType
import com.live.sun.sun_common.Sun_H5Activity
import com.live.sun.sun_gp.GooglePayManager
import com.live.sun.sun_manager.Sun_AppManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_adapter.Sun_VipConfigAdapter
import com.live.sun.sun_mine.sun_dialog.Sun_PaymentMethodDialog
import com.live.sun.sun_mine.sun_viewmodel.Sun_BalanceViewModel
import com.live.sun.sun_utils.Sun__GsonUtils
import com.live.sun.sun_utils.showDialogFragmentSun
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.launch

class Sun_VipActivity : Sun_BaseActivity<SunDialogBuyVipBinding>() {

    /**
     * Item whose showType equals ON_SALE; it is kept apart from the list and not shown in the
     * adapter.
     */
    private var onSaleConfigSun: Sun_MoneyConfigItemBean? = null

    /**
     * Option currently chosen for purchase; it starts as the first NORMAL item, is replaced on
     * each list tap, and is null until data arrives or when no NORMAL item exists.
     */
    private var selectTimeSun: Sun_MoneyConfigItemBean? = null

    private val adapterSun: Sun_VipConfigAdapter = Sun_VipConfigAdapter()

    private val balanceViewModelSun: Sun_BalanceViewModel by viewModels()

    /**
     * The title and description are set for page 0 up front, because onPageSelected only rewrites
     * them after a page change.
     */
    private fun initBannerSun() {
        mBindingSun.tvTitle.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_title_call)
        mBindingSun.tvDesc.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_desc_call)
        val data: List<Int> =
            listOf(
                R.mipmap.sun_ic_vip_desc_first,
                R.mipmap.sun_ic_vip_desc_second,
                R.mipmap.sun_ic_vip_desc_third
            )
        // The indicator is a separate view, so its dot count must match the banner's data size
        // here and its selected dot is moved by hand in onPageSelected.
        mBindingSun.indicator.setIndicatorCount(data.size)
        // The lifecycle observer lets the banner pause and resume auto-play with this activity.
        mBindingSun.banner.setAdapter(object : BannerImageAdapter<Int?>(data) {
            override fun onBindView(holder: BannerImageHolder?, data: Int?, position: Int, size: Int) {
                data?.let {
                    holder?.imageView?.setImageResource(it)
                }
            }
        }).addBannerLifecycleObserver(this)
        mBindingSun.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Each selected position swaps in its own title and description pair; a position with
            // no matching branch keeps the previous text.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        mBindingSun.tvTitle.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_title_call)
                        mBindingSun.tvDesc.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_desc_call)
                    }

                    1 -> {
                        mBindingSun.tvTitle.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_title_match)
                        mBindingSun.tvDesc.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_desc_match)
                    }

                    2 -> {
                        mBindingSun.tvTitle.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_title_bonus)
                        mBindingSun.tvDesc.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_desc_bonus)
                    }

                    3 -> {
                        mBindingSun.tvTitle.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_title_chat)
                        mBindingSun.tvDesc.text = resources?.getString(R.string.str_mine_vip_center_banner_desc_desc_chat)
                    }
                }
                mBindingSun.indicator.setSelectedIndex(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        mBindingSun.banner.start()
    }

    /**
     * The view-model callback and the cached-JSON branch fill the adapter, onSaleConfigSun and
     * selectTimeSun in the same way; only the source of the list differs.
     */
    override fun initDataSun() {
        mBindingSun.tvTitleCenter.text = resources?.getString(R.string.str_holii_vip)
        mBindingSun.ivBack.setOnClickListener { closeActivity(this) }
        // Fetch the VIP product list when nothing is cached yet, otherwise use the cached JSON
        if (AppCacheHolder.buyProductItemsSubVipSun.isNullOrEmpty()) {
            // On success the raw item list is first written to the cache as JSON, so the next
            // visit takes the else branch and makes no request.
            balanceViewModelSun.getMoneyConfigSun(2, 3, 2) {
                val gson = Gson()
                val objectStr = gson.toJson(it)
                AppCacheHolder.buyProductItemsSubVipSun = objectStr
                // Billing is started and both subscription and in-app SKUs are loaded on either
                // branch.
                GooglePayManager.getInstance().initBilling(SunApp.applicationSun)
                GooglePayManager.getInstance().loadSubSkus()
                GooglePayManager.getInstance().loadInAppSkus()
                onSaleConfigSun = it?.find { item -> item.showType == Sun_GoodsShowType.ON_SALE.type }
                // Only NORMAL items are listed; an item of any other showType appears neither in
                // the list nor as the default selection.
                val filterData: List<Sun_MoneyConfigItemBean>? =
                    it?.filter { item ->
                        item.showType == Sun_GoodsShowType.NORMAL.type
                    }
                adapterSun.setNewInstance(filterData?.toMutableList())
                selectTimeSun = filterData?.firstOrNull()
            }
        } else {
            // runCatching absorbs any exception from billing setup or JSON parsing, so a bad cache
            // leaves the list empty and the selection null rather than crashing the screen.
            runCatching {
                GooglePayManager.getInstance().initBilling(SunApp.applicationSun)
                GooglePayManager.getInstance().loadSubSkus()
                GooglePayManager.getInstance().loadInAppSkus()
                val result = Sun__GsonUtils.toListSun(AppCacheHolder.buyProductItemsSubVipSun, Sun_MoneyConfigItemBean::class.java)
                onSaleConfigSun = result?.find { item -> item.showType == Sun_GoodsShowType.ON_SALE.type }
                val filterData: List<Sun_MoneyConfigItemBean>? =
                    result?.filter { item ->
                        item.showType == Sun_GoodsShowType.NORMAL.type
                    }
                adapterSun.setNewInstance(filterData?.toMutableList())
                // Unlike firstOrNull above, get(0) throws on an empty list; runCatching catches
                // it, so selectTimeSun stays null.
                selectTimeSun = filterData?.get(0)
            }
        }
        mBindingSun.tvContinue.setOnClickListener { openPaymentDialog(this) }
        // The collector runs until lifecycleScope is cancelled when the activity is destroyed, and
        // finish is called on the first emission.
        lifecycleScope.launch {
            Sun_UserManager.paySuccessFlowSun.collect {
                finish()
            }
        }
    }

    override fun initViewSun() {
        // Cleared on every open of this screen before any views are set up.
        Sun_AppManager.goRechargeByLuckiestSun = false
        initBannerSun()
        mBindingSun.rvTime.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBindingSun.rvTime.adapter = adapterSun
        // Tapping a list item only records it; nothing is bought until the continue button opens
        // the dialog.
        adapterSun.onItemClick {
            selectTimeSun = it
        }
        // The line is built as description, space, agreement text, " & ", privacy text, and each
        // link span covers only its own text.
        val builder = SpannableStringBuilder(resources.getString(R.string.str_mine_vip_center_desc))
        val agreementClickableSpan =
            object : ClickableSpan() {
                override fun onClick(p0: View) {
                    SunApp.applicationSun.currentActivitySun?.let {
                        val intent =
                            Intent(SunApp.applicationSun.currentActivitySun, Sun_H5Activity::class.java)
                        intent.putExtra("url", "https://app.example/protocols/v1/agreement.html")
                        it.startActivity(intent)
                    }
                }

                // Both spans override the default link colour with the app's dark grey and keep
                // the underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@Sun_VipActivity, R.color.color_FF323843)
                    ds.isUnderlineText = true
                }
            }
        val privacyClickableSpan =
            object : ClickableSpan() {
                override fun onClick(p0: View) {
                    SunApp.applicationSun.currentActivitySun?.let {
                        val intent =
                            Intent(SunApp.applicationSun.currentActivitySun, Sun_H5Activity::class.java)
                        intent.putExtra("url", "https://app.example/protocols/v1/privacy.html")
                        it.startActivity(intent)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@Sun_VipActivity, R.color.color_FF323843)
                    ds.isUnderlineText = true
                }
            }
        val agreementSpannableString = resources.getString(R.string.login_agreement_user_sun)
        val privacySpannableString = resources.getString(R.string.str_login_agreement_policy)
        // Adding 1 skips the single space appended next. Example: a 10-character description gives
        // startIndex 11, and a 5-character agreement text is spanned over 11 to 16.
        val startIndex = builder.length + 1
        builder.append(" ")
            .append(agreementSpannableString)
            .setSpan(agreementClickableSpan, startIndex, startIndex + agreementSpannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            startIndex + agreementSpannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The privacy text starts 3 characters past the agreement's end, after " & ". In the
        // example above it starts at 19 and runs to the builder's final length.
        builder.append(" & ")
            .append(privacySpannableString)
            .setSpan(privacyClickableSpan, startIndex + agreementSpannableString.length + 3, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex + agreementSpannableString.length + 3,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBindingSun.tvAgreement.text = builder
        // Without LinkMovementMethod the ClickableSpans draw their style but never receive taps.
        mBindingSun.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        /**
         * The dialog receives the VIP award type and the current selection, which may be null if
         * nothing has loaded. Payment completion is seen by this activity through
         * paySuccessFlowSun, not through a return value.
         */
        private fun openPaymentDialog(activity: Sun_VipActivity) {
            // Cleared before each dialog open, so every payment started from this screen begins
            // with this flag false.
            Sun_UserManager.showLuckyGiftBalanceSun = false
            Sun_PaymentMethodDialog().also {
                it.arguments =
                    Bundle().apply {
                        this.putInt("paymentType", Sun_AwardType.VIP.type)
                        this.putSerializable("moneyConfig", activity.selectTimeSun)
                    }
            }.showDialogFragmentSun()
        }

        /**
         * Used by the back button, which closes the screen with no result and no payment.
         */
        private fun closeActivity(activity: Sun_VipActivity) {
            activity.finish()
        }
    }
}
