/*
 * Bottom-anchored dialog that confirms a VIP purchase; the close icon and the OK button both
 * simply dismiss it.
 */
package com.live.sun.sun_mine.sun_dialog

import android.view.Gravity
import android.view.Window
import com.live.sun.databinding.SunDialogSuccessBuyVipBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment

class Sun_VipSuccessDialog : Sun_BaseDialogFragment<SunDialogSuccessBuyVipBinding>(
        true
) {
    override fun initViewSun() {
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.ivClose.setOnClickListener {
            // dismissAllowingStateLoss still closes the dialog when a click lands after the host's
            // state has been saved.
            dismissAllowingStateLoss()
        }
        mBindingSun.tvOk.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun initDataSun() {

    }

    override fun initStyleSun(window: Window?) {
        super.initStyleSun(window)
        // Runs after the base styling, so this bottom gravity replaces any gravity set there.
        window?.setGravity(Gravity.BOTTOM)
    }


}
