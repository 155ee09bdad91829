/*
 * Decides whether the user may start a random match: passing opens the match activity, failing
 * shows the balance dialog. The account detail argument is unused, and VIP status and gold are
 * read from the user manager.
 */
package com.live.sun.sun_match

import android.content.Intent
import com.live.sun.sun_bean.Sun_AccountDetailBean
import com.live.sun.sun_bean.Sun_RandomInfo
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.showBalanceDialogSun

internal class Sun_JudgementIdentityCallback(
    private val randomInfo: Sun_RandomInfo,
    private val fragment: Sun_MatchFragment
) : Function1<Sun_AccountDetailBean?, Unit> {
    override fun invoke(p1: Sun_AccountDetailBean?) {
        // VIP users with no cards pass only when gold is at least the random price, so gold 50
        // against price 60 shows the dialog; non-VIP users need at least one card whatever their
        // gold.
        if (Sun_UserManager.isVipSun) {
            //是vip
            if (randomInfo.cardNum <= 0) {
                //没有房卡, 根据金额判断
                if (Sun_UserManager.userGoldSun >= randomInfo.randomPrice) {
                    //可以进
                    fragment.startActivity(Intent(fragment.context, Sun_MatchActivity::class.java))
                } else {
                    //不够钱
                    showBalanceDialogSun()
                }
            } else {
                //vip有房卡
                fragment.startActivity(Intent(fragment.context, Sun_MatchActivity::class.java))

            }
        } else {
            //非vip
            if (randomInfo.cardNum > 0) {
                //有卡
                fragment.startActivity(Intent(fragment.context, Sun_MatchActivity::class.java))
            } else {
                //没卡
                showBalanceDialogSun()
            }
        }
    }
}
