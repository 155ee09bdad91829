/*
 * Confirms a successful phone binding; the request button closes this dialog and opens the balance
 * dialog through showBalanceDialogSun, and the close icon only dismisses.
 */
package com.live.sun.sun_mine.sun_dialog

import com.live.sun.databinding.SunDialogBindPhoneSuccessBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_utils.showBalanceDialogSun

class Sun_BindPhoneSuccessDialog : Sun_BaseDialogFragment<SunDialogBindPhoneSuccessBinding>() {
    override fun initViewSun() {}

    override fun initDataSun() {}

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.tvRequest.setOnClickListener {
            dismissAllowingStateLoss()
            showBalanceDialogSun()
        }
        mBindingSun.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
