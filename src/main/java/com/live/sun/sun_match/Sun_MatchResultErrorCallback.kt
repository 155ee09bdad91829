/*
 * Handles API errors on the match result screen: either of the two balance error codes opens the
 * low-balance dialog and keeps the screen open, and any other error closes the activity.
 */
package com.live.sun.sun_match

import com.live.sun.sun_net.Sun_ApiException
import com.live.sun.sun_net.Sun_Error
import com.live.sun.sun_utils.showBalanceDialogSun

class Sun_MatchResultErrorCallback(
    private val activity: Sun_MatchResultActivity
) : Function1<Sun_ApiException, Unit> {

    override fun invoke(apiException: Sun_ApiException) {
        if (apiException.errCode == Sun_Error.INSUFFICIENT_BALANCE.key ||
            apiException.errCode == Sun_Error.BALANCE_NOT_ENOUGH.key
        ) {
            showBalanceDialogSun()
        } else {
            // 除余额不足外的其他异常直接结束页面
            activity.finish()
        }
    }
}
