/*
 * Routes API failures: the two balance error codes open the balance dialog and leave the call
 * screen open, while any other error code closes the activity.
 */
package com.live.sun.sun_call

import com.live.sun.sun_net.Sun_ApiException
import com.live.sun.sun_net.Sun_Error
import com.live.sun.sun_utils.showBalanceDialogSun

class ApiErrorCallback(private val activity: Sun_CallActivity) : (Sun_ApiException) -> Unit {
    override fun invoke(apiException: Sun_ApiException) {
        if (apiException.errCode == Sun_Error.INSUFFICIENT_BALANCE.key || apiException.errCode == Sun_Error.BALANCE_NOT_ENOUGH.key) {
            showBalanceDialogSun()
        } else {
            activity.finish()
        }
    }
}
