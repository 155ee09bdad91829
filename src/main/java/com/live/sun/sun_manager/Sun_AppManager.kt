/*
 * Decides when to show the recommended-anchor dialog and the sale offer, and logs into a Zego
 * room. Both dialog paths start from the view model's match-card query and nest further callbacks
 * inside it. luckiestRechargeShowedSun is shared state that stops the home screen from showing the
 * offer twice. The offer is either shown here or emitted on Sun_AppConfig.luckyBalanceGiftSun for
 * the home screen.
 */
package com.live.sun.sun_manager

import android.os.Bundle
import com.google.gson.Gson
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoUser
import com.live.sun.sun_main.Sun_StarAnchorDialog
import com.live.sun.sun_mine.sun_dialog.SubscribeVipDialogFragment
import com.live.sun.sun_mine.sun_viewmodel.Sun_BalanceViewModel
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.live.sun.sun_utils.showDialogFragmentSun
import cache.AppCacheHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Sun_AppManager {

    private val balanceViewModelSun = Sun_BalanceViewModel()

    var goRechargeByLuckiestSun = false
    var luckiestRechargeShowedSun = false // 最幸福充值弹窗是否弹过

    // 检查弹窗推荐主播
    fun checkAndShowRecommendAnchorSun(isMatching: Boolean = true) {
        // With isMatching true, the dialog waits for the query and appears only when linkCardNum
        // is above zero; a null result counts as zero, so nothing shows.
        if (isMatching) {
            balanceViewModelSun.queryMatchCardNumSun {
                if ((it?.linkCardNum ?: 0) > 0) {
                    showDialogFragmentSun(Sun_StarAnchorDialog())
                }
            }
            return
        }
        showDialogFragmentSun(Sun_StarAnchorDialog())
    }

    // 更新匹配卡片数量
    fun updateMatchCardNumSun(fromMain: Boolean) {

        balanceViewModelSun.queryMatchCardNumSun { numBean ->
            // 弹过了并且是从首页触发
            if (luckiestRechargeShowedSun && fromMain) {
                // Leaves before any account lookup, so a home-screen caller never sees the offer
                // twice.
                return@queryMatchCardNumSun
            }
            balanceViewModelSun.getAccountDetailSun { detailBean ->
                // 已经支付过
                val isPayed = Sun_MMKVUtils.getInstance().b("luckiest_recharge_pay_success", false)
                // 是vip且金币不足
                if (!isPayed && Sun_UserManager.isVipSun && Sun_UserManager.userGoldSun < 800) {
                    // 匹配卡满足
                    if (numBean != null && numBean.linkCardNum == 0 && numBean != null && numBean.fakeMatchNum == 0 && numBean != null && numBean.fakeLinkNum == 0) {
                        // Reached only when the pay flag is unset, the user is VIP with gold below
                        // 800 (799 passes, 800 does not) and all three match counts are zero; a
                        // null bean fails.
                        balanceViewModelSun.getMoneyConfigSun(0,
                                1,
                                2,
                                6) {
                            // Only entries with showType 6 count, and only the first of them is
                            // offered.
                            val lastSaleList = it?.filter { filterConfig ->
                                filterConfig.showType == 6
                            }
                            if (lastSaleList.isNullOrEmpty()) {
                                return@getMoneyConfigSun
                            }
                            // 回到首页弹
                            if (fromMain) {
                                // Only this path sets the flag; the broadcast path leaves it
                                // false, so a later home call can still show the offer.
                                luckiestRechargeShowedSun = true
                                showDialogFragmentSun(SubscribeVipDialogFragment().apply {
                                    arguments = Bundle().apply {
                                        this.putSerializable("onSaleConfig", lastSaleList[0])
                                    }
                                })
                                return@getMoneyConfigSun
                            }
                            // 广播给首页弹
                            CoroutineScope(Dispatchers.Default).launch {
                                Sun_AppConfig.luckyBalanceGiftSun.emit(lastSaleList[0])
                                AppCacheHolder.saleListJson = Gson().toJson(lastSaleList)
                            }
                        }
                    }
                }
            }
        }
    }

    // 以自己的 id 为房间、保存的 zegoToken 登录 Zego 房间
    fun zegoLoginRoomSun() {
        // The user's own id is both room id and user id; a missing nickname or token becomes an
        // empty string.
        Sun_RtcManager.zegoExpressEngineSun.loginRoom(
            Sun_UserManager.idSun(),
            ZegoUser(Sun_UserManager.idSun(), Sun_UserManager.userInfoSun?.nickname ?: ""),
            ZegoRoomConfig().apply { token = Sun_MMKVUtils.getInstance().getString("zegoToken", "") ?: "" }
        )
    }
}
