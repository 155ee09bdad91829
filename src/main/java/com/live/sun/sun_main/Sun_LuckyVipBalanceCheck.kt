/*
 * Shows the balance dialog at most once: a persisted MMKV flag is set before showing it, and no
 * later call runs once the flag is true.
 */
package com.live.sun.sun_main

import com.live.sun.sun_bean.Sun_AccountDetailBean
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.live.sun.sun_utils.showBalanceDialogSun

internal val checkLuckyVipBalanceShowSun: (Sun_AccountDetailBean?) -> Unit = {
    val isShow =
        Sun_MMKVUtils.getInstance().getBoolean("lucky_vip_expire_balance_show", false)
    if (!isShow) {
        if (Sun_UserManager.isLuckyVipExpireSun()) {
            Sun_MMKVUtils.getInstance().putBoolean("lucky_vip_expire_balance_show", true)
            showBalanceDialogSun()
        } else if (Sun_UserManager.isNotLuckyVipSun()) {
            // Setting the flag here as well means a later expiry never shows the dialog.
            Sun_MMKVUtils.getInstance().putBoolean("lucky_vip_expire_balance_show", true)
        }
    }
}
