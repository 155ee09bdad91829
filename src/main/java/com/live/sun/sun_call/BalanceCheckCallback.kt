/*
 * After an account-detail response, a non-VIP user gets the balance dialog three seconds later
 * through a runnable posted on the activity's root view, and the response's contents are never
 * read.
 */
package com.live.sun.sun_call

import com.live.sun.sun_bean.Sun_AccountDetailBean
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.showBalanceDialogSun

class BalanceCheckCallback(private val activity: Sun_CallActivity) : (Sun_AccountDetailBean?) -> Unit {
    override fun invoke(accountDetail: Sun_AccountDetailBean?) {
        if (!Sun_UserManager.isVipSun) {
            // show the balance dialog after a delay
            activity.mBindingSun.root.postDelayed(DelayedBalanceCheck.balanceRunnable, 3000L)
        }
    }

    class DelayedBalanceCheck {
        companion object {
            /**
             * One Runnable instance lives in the companion, so every delayed post shares it.
             */
            val balanceRunnable = Runnable {
                showBalanceDialog()
            }

            private fun showBalanceDialog() {
                /**
                 * 弹出余额不足提示
                 */
                showBalanceDialogSun()
            }
        }
    }
}
