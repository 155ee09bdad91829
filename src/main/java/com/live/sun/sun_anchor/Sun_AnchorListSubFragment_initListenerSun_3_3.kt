/*
 * Error callback that logs every error key and opens the balance dialog only for the two
 * balance-shortage keys of Sun_Error; any other key is just logged.
 */
package com.live.sun.sun_anchor

import android.util.Log
import com.live.sun.sun_net.Sun_Error
import com.live.sun.sun_utils.showBalanceDialogSun

object Sun_AnchorListSubFragment_initListenerSun_3_3 : (String) -> Unit {
    override fun invoke(err: String) {
        Log.e("OkhttpResult", "hahha " + err)
        if (err == Sun_Error.INSUFFICIENT_BALANCE.key
            || err == Sun_Error.BALANCE_NOT_ENOUGH.key
        ) {
            showBalanceDialogSun()
        }
    }
}
