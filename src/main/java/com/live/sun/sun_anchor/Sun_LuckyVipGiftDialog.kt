/*
 * Dialog whose title shows a stored VIP day count. Tapping tvGot closes it, sets
 * Sun_UserManager.showLuckyGiftBalanceSun and calls showBalanceDialogSun, in that order.
 */
package com.live.sun.sun_anchor

import android.view.Window

import com.holii.chat.R
import com.live.sun.databinding.SunDialogLuckyVipGiftBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.Sun_MMKVUtils
import com.live.sun.sun_utils.showBalanceDialogSun

class Sun_LuckyVipGiftDialog : Sun_BaseDialogFragment<SunDialogLuckyVipGiftBinding>() {

    override fun initStyleSun(window: Window?) {
        super.initStyleSun(window)
        // Together these block closing by outside touch or by back press, so within this class
        // only the tvGot tap dismisses it.
        setCanceledOnTouchOutside(false)
        isCancelable = false
    }

    override fun initViewSun() {

    }

    override fun initDataSun() {
        // Falls back to 1 when the key was never stored; the value fills the format placeholder,
        // so 7 puts 7 in the title.
        val days = Sun_MMKVUtils.getInstance().getInt("lucky_vip_gift_vip_days", 1)
        val tips = resources.getString(R.string.str_lucky_vip_gift_title)
        val title = String.format(tips, days)
        mBindingSun.tvTitle.text = title
    }

    override fun initListenerSun() {
        super.initListenerSun()

        mBindingSun.tvGot.setOnClickListener {
            // The state-loss variant dismisses without throwing even if the host has already saved
            // its state.
            dismissAllowingStateLoss()
            Sun_UserManager.showLuckyGiftBalanceSun = true
            showBalanceDialogSun()
        }
    }
}
