/*
 * Handles string refresh events: one value reloads the user's cards, another reloads account
 * details and then updates the sign-in icon and balance view; any other string is ignored.
 */
package com.live.sun.sun_match

import android.view.View
import com.live.sun.sun_manager.Sun_UserManager
import kotlinx.coroutines.flow.FlowCollector

internal class Sun_RefreshEventCollector(private val fragment: Sun_MatchFragment) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == "refreshCardNum") {
            fragment.queryUserCardSun()
        } else if (value == "refreshBean") {
            // The block passed here shows the sign-in icon only for VIP users, as read from the
            // user manager, then refreshes the balance view.
            fragment.balanceViewModelSun.getAccountDetailSun {
                /*是否显示 签到按钮*/
                fragment.mBindingSun.ivDaily.visibility = if (Sun_UserManager.isVipSun) {
                    /*vip 显示*/
                    View.VISIBLE
                } else {
                    /*非vip 不显示*/
                    View.GONE
                }
                fragment.changeBalanceViewSun()
            }
        }
    }
}
