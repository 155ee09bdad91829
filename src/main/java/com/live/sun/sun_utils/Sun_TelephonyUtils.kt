package com.live.sun.sun_utils

import android.content.Context
import android.telephony.TelephonyManager
import com.blankj.utilcode.util.Utils

object Sun_TelephonyUtils {
    val telephonyManager: TelephonyManager by lazy {
        Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    /** The last operator code (MCC+MNC) read by the caller. */
    var networkOperator: String? = null
}
