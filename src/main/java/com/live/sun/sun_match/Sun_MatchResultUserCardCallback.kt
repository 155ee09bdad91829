/*
 * Picks the next step after the user card info loads. The card count is read from the shared user
 * manager, not from the argument. A positive match card count opens the match screen and closes
 * this one. No cards, or missing card info, starts an account-detail request whose callback then
 * checks the balance.
 */
package com.live.sun.sun_match

import android.content.Intent
import com.live.sun.sun_bean.Sun_UserCardInfo
import com.live.sun.sun_manager.Sun_UserManager

class Sun_MatchResultUserCardCallback(
    private val activity: Sun_MatchResultActivity
) : Function1<Sun_UserCardInfo?, Unit> {

    override fun invoke(userCard: Sun_UserCardInfo?) {
        // 有匹配卡则直接进入匹配页
        if (Sun_UserManager.userCardInfoSun?.matchCardNum ?: 0 > 0) {
            matching(activity)
        } else {
            // 没有匹配卡，查询账户余额后再决定
            activity.balanceViewModelSun
                .getAccountDetailSun(Sun_MatchResultAccountDetailCallback(activity))
        }
    }

    companion object {
        private fun matching(activity: Sun_MatchResultActivity) {
            activity.startActivity(Intent(activity, Sun_MatchActivity::class.java))
            activity.finish()
        }
    }
}
