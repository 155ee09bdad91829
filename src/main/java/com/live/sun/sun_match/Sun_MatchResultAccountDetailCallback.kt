/*
 * After the account detail loads, the result itself is not read: the gold balance comes from the
 * shared user manager. A positive balance opens the match screen and closes this one, while zero
 * or a negative value shows the low-balance dialog.
 */
package com.live.sun.sun_match

import android.content.Intent
import com.live.sun.sun_bean.Sun_AccountDetailBean
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.showBalanceDialogSun

class Sun_MatchResultAccountDetailCallback(
    private val activity: Sun_MatchResultActivity
) : Function1<Sun_AccountDetailBean?, Unit> {

    override fun invoke(result: Sun_AccountDetailBean?) {
        if (Sun_UserManager.userGoldSun > 0) {
            // 有余额，进入匹配页
            matching(activity)
        } else {
            // 没有卡次数也没有余额，弹余额不足弹窗
            showBalanceDialogSun()
        }
    }

    companion object {
        private fun matching(activity: Sun_MatchResultActivity) {
            activity.startActivity(Intent(activity, Sun_MatchActivity::class.java))
            activity.finish()
        }
    }
}
