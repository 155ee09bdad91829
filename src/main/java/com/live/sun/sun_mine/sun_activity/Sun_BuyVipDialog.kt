/*
 * Shows a full-screen VIP purchase dialog with a rotating banner of four benefits, a list of plans
 * and a tappable agreement line. initDataSun fills the plan list from a JSON cache, or from the
 * view model when the cache is empty, and both paths start billing and SKU loading through
 * GooglePayManager. The chosen plan lives in selectTimeSun: it defaults to the first NORMAL item,
 * adapter taps replace it, and Continue hands it to Sun_PaymentMethodDialog. Each
 * paySuccessFlowSun emission closes the dialog, and onDismiss may then run the recommend-anchor
 * check once, clearing showLuckyGiftBalanceSun.
 */
package com.live.sun.sun_mine.sun_activity

import android.content.DialogInterface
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
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cache.AppCacheHolder
import com.google.gson.Gson
import com.holii.chat.R
import com.live.sun.SunApp
import com.live.sun.databinding.SunDialogBuyVipBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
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

class Sun_BuyVipDialog : Sun_BaseDialogFragment<SunDialogBuyVipBinding>() {
    /**
     * One adapter instance is shared: initViewSun attaches it to rvTime and listens for taps, and
     * initDataSun replaces its contents with the NORMAL plans.
     */
    private val adapterSun: Sun_VipConfigAdapter = Sun_VipConfigAdapter()
    /**
     * Scoped to this fragment by viewModels; used here only to fetch plans when the cache is
     * empty.
     */
    private val balanceViewModelSun by viewModels<Sun_BalanceViewModel>()

    /**
     * The plan passed to the payment dialog on Continue. It stays null when no NORMAL item exists,
     * and then null goes into the bundle.
     */
    private var selectTimeSun: Sun_MoneyConfigItemBean? = null
    /**
     * The first item whose showType is ON_SALE, kept apart from the list, which shows only NORMAL
     * items.
     */
    private var onSaleConfigSun: Sun_MoneyConfigItemBean? = null

    /**
     * Page 0's texts are set here so the call description shows before any page change arrives.
     * onPageSelected then keeps the title, description and indicator in step with the page.
     */
    private fun initBannerSun() {
        mBindingSun.tvTitle.text =
            resources?.getString(R.string.str_mine_vip_center_banner_desc_title_call)
        mBindingSun.tvDesc.text =
            resources?.getString(R.string.str_mine_vip_center_banner_desc_desc_call)

        // The order of these images must match cases 0 to 3 in onPageSelected. Its size, 4, also
        // sets the indicator's page count.
        val bannerList = listOf(
            R.mipmap.sun_ic_vip_desc_first,
            R.mipmap.sun_ic_vip_desc_second,
            R.mipmap.sun_ic_vip_desc_third,
            R.mipmap.sun_ic_vip_desc_fourth
        )
        mBindingSun.indicator.setPageCount(bannerList.size)

        // The adapter only binds the drawable id to the holder's image view.
        // addBannerLifecycleObserver ties the banner to this fragment's lifecycle.
        mBindingSun.banner.setAdapter(object : BannerImageAdapter<Int>(bannerList) {
            // 重要：实现抽象方法
            override fun onBindView(
                holder: BannerImageHolder?,
                data: Int?,
                position: Int,
                size: Int
            ) {
                // holder.imageView 是 BannerImageHolder 内置的 ImageView
                data?.let { holder?.imageView?.setImageResource(it) }
            }
        }).addBannerLifecycleObserver(this)
        mBindingSun.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // A position above 3 leaves the texts as they were, but the indicator below still
                // moves.
                when (position) {
                    0 -> {
                        mBindingSun.tvTitle.text =
                            resources?.getString(R.string.str_mine_vip_center_banner_desc_title_call)
                        mBindingSun.tvDesc.text =
                            resources?.getString(R.string.str_mine_vip_center_banner_desc_desc_call)
                    }

                    1 -> {
                        mBindingSun.tvTitle.text =
                            resources?.getString(R.string.str_mine_vip_center_banner_desc_title_match)
                        mBindingSun.tvDesc.text =
                            resources?.getString(R.string.str_mine_vip_center_banner_desc_desc_match)
                    }

                    2 -> {
                        mBindingSun.tvTitle.text =
                            resources?.getString(R.string.str_mine_vip_center_banner_desc_title_bonus)
                        mBindingSun.tvDesc.text =
                            resources?.getString(R.string.str_mine_vip_center_banner_desc_desc_bonus)
                    }

                    3 -> {
                        mBindingSun.tvTitle.text =
                            resources?.getString(R.string.str_mine_vip_center_banner_desc_title_chat)
                        mBindingSun.tvDesc.text =
                            resources?.getString(R.string.str_mine_vip_center_banner_desc_desc_chat)
                    }
                }
                mBindingSun.indicator.selectPage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Called last, once the adapter and page listener are in place.
        mBindingSun.banner.start()
    }

    override fun initDataSun() {
        // Both a null and an empty cached string take the network path.
        if (AppCacheHolder.buyProductItemsSubVipSun.isNullOrEmpty()) {
            // No cached VIP items yet: load them from the server and cache them
            balanceViewModelSun.getMoneyConfigSun(2, 3, 2) { list ->
                AppCacheHolder.buyProductItemsSubVipSun = Gson().toJson(list)
                // On this path billing and SKU loading start only after the config callback has
                // returned.
                GooglePayManager.getInstance().initBilling(SunApp.applicationSun)
                GooglePayManager.getInstance().loadSubSkus()
                GooglePayManager.getInstance().loadInAppSkus()

                // If several items are ON_SALE, only the first is kept.
                onSaleConfigSun =
                    list?.firstOrNull { it.showType == Sun_GoodsShowType.ON_SALE.type }
                // filter keeps the server order and drops items of any other showType.
                val otherList =
                    list?.filter { it.showType == Sun_GoodsShowType.NORMAL.type } as MutableList<Sun_MoneyConfigItemBean>?
                adapterSun.setNewInstance(otherList)
                // Defaults the selection to the first normal plan, so Continue has a plan even
                // with no tap. If no item is NORMAL, the selection stays null.
                selectTimeSun = otherList?.firstOrNull()
            }
        } else {
            // With a cache hit, billing starts at once with the same three calls as the network
            // path.
            GooglePayManager.getInstance().initBilling(SunApp.applicationSun)
            GooglePayManager.getInstance().loadSubSkus()
            GooglePayManager.getInstance().loadInAppSkus()

            // Reads back the JSON written by the network path, so Sun_MoneyConfigItemBean must
            // stay Gson-compatible for old caches to load. For example, [ON_SALE A, NORMAL B,
            // NORMAL C] gives onSale A, list [B, C] and selection B.
            val list = Sun__GsonUtils.toListSun(
                AppCacheHolder.buyProductItemsSubVipSun,
                Sun_MoneyConfigItemBean::class.java
            )
            onSaleConfigSun = list?.firstOrNull { it.showType == Sun_GoodsShowType.ON_SALE.type }
            val otherList = list?.filter { it.showType == Sun_GoodsShowType.NORMAL.type } as MutableList<Sun_MoneyConfigItemBean>?
            adapterSun.setNewInstance(otherList)
            selectTimeSun = otherList?.firstOrNull()
        }
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.tvContinue.setOnClickListener {
            // The flag is cleared before the payment dialog opens, so a later dismiss skips the
            // recommend check unless something sets it again.
            Sun_UserManager.showLuckyGiftBalanceSun = false
            val dialog = Sun_PaymentMethodDialog()
            val args = Bundle()
            // The payment dialog must read these same keys, "paymentType" and "moneyConfig".
            args.putInt("paymentType", Sun_AwardType.VIP.type)
            args.putSerializable("moneyConfig", selectTimeSun)
            dialog.arguments = args
            dialog.showDialogFragmentSun()
        }

        // The collector lives in the fragment's lifecycleScope and is cancelled when that scope
        // ends. The dialog closes on every emission. dismissAllowingStateLoss avoids an
        // IllegalStateException when the emission arrives after state is saved.
        lifecycleScope.launch {
            Sun_UserManager.paySuccessFlowSun.collect {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initStyleSun(window: Window?) {
        super.initStyleSun(window)
        // -1 is MATCH_PARENT for both width and height, so the dialog fills the window.
        window?.setLayout(-1, -1)
    }

    override fun initViewSun() {
        //设置默认false
        Sun_AppManager.goRechargeByLuckiestSun = false

        initBannerSun()

        mBindingSun.rvTime.layoutManager = LinearLayoutManager(context)
        mBindingSun.rvTime.adapter = adapterSun
        // A tap overrides the default selection made in initDataSun.
        adapterSun.onItemClick {
            selectTimeSun = it
        }

        // The text is built as the description, then the bold clickable user-agreement label, then
        // " & ", then the bold clickable policy label.
        val agreementText = resources?.getString(R.string.str_mine_vip_center_desc)
        val stringBuilder = SpannableStringBuilder(agreementText)
        val accountAgreement1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The page opens from the app's current activity rather than from this fragment.
                // If there is no current activity, the click does nothing.
                SunApp.applicationSun.currentActivitySun?.let {
                    val intent = Intent(SunApp.applicationSun.currentActivitySun, Sun_H5Activity::class.java)
                    intent.putExtra("url", "https://docs.example/protocols/v1/agreement.html")
                    it.startActivity(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The custom colour and underline apply only while the fragment has a context;
                // otherwise the default link style from super remains.
                context?.let {
                    ds.color = ContextCompat.getColor(it, R.color.color_FF323843)
                    ds.isUnderlineText = true
                }
            }
        }
        val privacyAgreement1 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                SunApp.applicationSun.currentActivitySun?.let {
                    val intent = Intent(SunApp.applicationSun.currentActivitySun, Sun_H5Activity::class.java)
                    intent.putExtra("url", "https://docs.example/protocols/v1/privacy.html")
                    it.startActivity(intent)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                context?.let {
                    ds.color = ContextCompat.getColor(it, R.color.color_FF323843)
                    ds.isUnderlineText = true
                }
            }
        }

        // The start is taken before appending, so the span covers only the appended label. For
        // example, a 40-character description and a 14-character label give the span [40, 54).
        val userStart = stringBuilder.length
        stringBuilder.append(resources?.getString(R.string.login_agreement_user_sun))
            .setSpan(accountAgreement1, userStart, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(StyleSpan(Typeface.BOLD), userStart, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.append(" & ")
        // Taken after " & " is appended, so the separator is neither clickable nor bold.
        val policyStart = stringBuilder.length
        stringBuilder.append(resources?.getString(R.string.str_login_agreement_policy))
            .setSpan(
                privacyAgreement1,
                policyStart,
                stringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        stringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            policyStart,
            stringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mBindingSun.tvAgreement.text = stringBuilder
        // Without LinkMovementMethod, the TextView would not deliver touches to the
        // ClickableSpans.
        mBindingSun.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The flag is cleared before the check runs, so checkAndShowRecommendAnchorSun runs at most
     * once each time the flag is set.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (Sun_UserManager.showLuckyGiftBalanceSun) {
            Sun_UserManager.showLuckyGiftBalanceSun = false

            Sun_AppManager.checkAndShowRecommendAnchorSun(false)
        }
    }
}
