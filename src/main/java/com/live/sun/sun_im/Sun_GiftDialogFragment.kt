/*
 * Bottom-anchored dialog that shows a paged grid of gifts and the user's gold balance, and sends
 * the chosen gift to one recipient. The recipient comes from a vsId lookup in conversation mode,
 * or straight from the arguments read in initArgsSun otherwise. In conversation mode the gift list
 * loads only after the lookup returns, and the first gift is preselected. A successful send
 * updates the shown and cached gold, inserts a gift message, emits a gift event and dismisses the
 * dialog; an insufficient-balance error opens the balance dialog instead.
 */
package com.live.sun.sun_im

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import com.holii.chat.R
import com.live.sun.databinding.SunDialogGiftBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_bean.Sun_GoodsBean
import com.live.sun.sun_bean.Sun_SendGiftBean
import com.live.sun.sun_common.Sun_GoodsType
import com.live.sun.sun_manager.Sun_CallManager
import com.live.sun.sun_manager.Sun_IMManager
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.Sun_UserInfo
import com.live.sun.sun_mine.sun_viewmodel.Sun_BalanceViewModel
import com.live.sun.sun_net.Sun_Error
import com.live.sun.sun_utils.showBalanceDialogSun
import com.live.sun.sun_utils.toast
import com.live.sun.sun_widget.sun_pagerecyclerview.Sun_PagerGridLayoutManager
import kotlinx.coroutines.launch

/**
 * 赠送礼物的dialog
 */
class Sun_GiftDialogFragment :
    Sun_BaseDialogFragment<SunDialogGiftBinding>(true), Sun_PagerGridLayoutManager.OnPageListener {
    private val mViewModelSun: Sun_IMViewModel by viewModels()
    private val mineViewModelSun: Sun_BalanceViewModel by viewModels()
    /**
     * Stays at conversation mode only when no bundle arrives.
     */
    private var fromTypeSun = FROM_TYPE_CONVERSATION
    internal var vsIdSun: String? = null
    /**
     * Set by the vsId lookup in conversation mode and used for the receiver fields when sending.
     */
    private var otherUserInfoSun: Sun_UserInfo? = null
    private var targetAppIdSun: String? = null
    private var targetUserIdSun: String? = null
    private var targetNicknameSun: String? = null

    /**
     * 礼物宫格的适配器
     */
    private val adapterSun = Sun_GiveGiftAdapter()

    /**
     * 礼物一页摆放2行4列
     */
    private var layoutManagerSun = Sun_PagerGridLayoutManager(2, 4, 1)
    override fun initArgsSun(bundle: Bundle?) {
        super.initArgsSun(bundle)
        bundle?.let {
            // Bundle.getInt returns 0 for a missing key, which matches neither mode constant, so
            // that case follows the non-conversation path that uses the target fields.
            fromTypeSun = it.getInt("fromType")
            vsIdSun = it.getString("vsId")
            targetAppIdSun = it.getString("targetAppId")
            targetUserIdSun = it.getString("targetUserId")
            targetNicknameSun = it.getString("targetNickname")
        }
    }

    override fun initDataSun() {
        if (fromTypeSun == FROM_TYPE_CONVERSATION) {
            // Loading the gift list inside the callback orders it after the recipient lookup.
            mViewModelSun.queryUserVsidSun(vsIdSun) {
                otherUserInfoSun = it
                getGiftListSun()
            }
        } else {
            getGiftListSun()
        }
        //获取自己的用户金币信息
        mineViewModelSun.getAccountDetailSun { bean ->
            bean?.let {
                mBindingSun.tvBalance.text = it.gold.toString()
            }
        }
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.tvBalance.setOnClickListener { showBalanceDialogSun() }
        mBindingSun.tvSend.setOnClickListener {
            // Receiver fields come from the looked-up user in conversation mode and from the
            // target arguments in any other mode.
            val giftMap = mapOf(
                "receiverAppId" to if (fromTypeSun == FROM_TYPE_CONVERSATION) otherUserInfoSun?.appId else targetAppIdSun,
                "receiverUserId" to if (fromTypeSun == FROM_TYPE_CONVERSATION) otherUserInfoSun?.userId else targetUserIdSun,
                "receiverNickName" to if (fromTypeSun == FROM_TYPE_CONVERSATION) otherUserInfoSun?.nickname else targetNicknameSun,
                "goodsId" to selectGiftSun?.id?.toString(),
                "goodsNum" to "1",
                "userId" to Sun_UserManager.userIdSun(),
                "senderNickName" to Sun_UserManager.userInfoSun?.nickname
            )
            // The first lambda runs on success with the response bean, and the second on failure
            // with an error key.
            mViewModelSun.sendGiftSun(giftMap, {
                toast(resources.getString(R.string.str_toast_gift_send_success))
                mBindingSun.tvBalance.text = it?.senderGold.toString()
                // The cached gold changes only when the response carries a value.
                it?.senderGold?.let { gold -> Sun_UserManager.userGoldSun = gold }
                //插入赠送礼物的消息
                Sun_IMManager.insertGiftMessageSun(vsIdSun, selectGiftSun?.title, selectGiftSun?.url)
                // emit is a suspend call, so it runs in a coroutine tied to this fragment's
                // lifecycle.
                lifecycleScope.launch {
                    val bean = Sun_SendGiftBean(
                        Sun_UserManager.userInfoSun?.headImg,
                        Sun_UserManager.userInfoSun?.nickname,
                        selectGiftSun?.title,
                        selectGiftSun?.url,
                        1
                    )
                    Sun_CallManager.sendGiftFlowSun.emit(bean)
                }
                // Allowing state loss avoids an IllegalStateException if the host state is already
                // saved.
                dismissAllowingStateLoss()
            }, {
                //余额不足处理
                if (it == Sun_Error.INSUFFICIENT_BALANCE_GIFT.key) {
                    showBalanceDialogSun()
                }
            })
        }
    }

    override fun initStyleSun(window: Window?) {
        super.initStyleSun(window)
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun initViewSun() {
        layoutManagerSun.pageListener = this
        mBindingSun.rvGift.layoutManager = layoutManagerSun
        // The listener is cleared because PagerSnapHelper.attachToRecyclerView throws if an
        // OnFlingListener is already set.
        mBindingSun.rvGift.onFlingListener = null
        val pageSnapHelper = PagerSnapHelper()
        pageSnapHelper.attachToRecyclerView(mBindingSun.rvGift)
        mBindingSun.rvGift.adapter = adapterSun
        // Tapping a cell replaces the default first-gift selection sent by tvSend.
        adapterSun.onItemClickSun {
            selectGiftSun = it
        }
    }

    override fun onPageSizeChanged(i: Int) {
    }

    override fun onPageSelect(i: Int) {
        // Keeps the page indicator in step with the grid's current page.
        mBindingSun.indicator.setCurrentPage(i)
    }

    /**
     * 设置礼物列表信息
     */
    private fun getGiftListSun() {
        mViewModelSun.queryGoodsSun(Sun_GoodsType.GIFT.type.toString()) {
            // An empty or null list leaves no gift selected.
            selectGiftSun = it?.firstOrNull()?.goodsDto
            adapterSun.setNewInstance(it)
            // The page count is read after the new data is handed to the adapter.
            mBindingSun.indicator.setPageCount(layoutManagerSun.pageCount)
        }
    }

    /**
     * 选择的礼物，默认是第一个
     */
    internal var selectGiftSun: Sun_GoodsBean? = null

    companion object {
        /**
         * Mode values passed in the fromType argument.
         */
        const val FROM_TYPE_CONVERSATION = 1
        const val FROM_TYPE_CALL = 2
    }

}
