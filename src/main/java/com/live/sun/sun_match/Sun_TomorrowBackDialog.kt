/*
 * Dialog fragment whose close icon dismisses it with dismissAllowingStateLoss, so closing still
 * works after state is saved; view and data setup do nothing.
 */
package com.live.sun.sun_match

import com.live.sun.databinding.SunDialogBackTomorrowBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment

class Sun_TomorrowBackDialog : Sun_BaseDialogFragment<SunDialogBackTomorrowBinding>() {

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.ivClose.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun initViewSun() {
    }

    override fun initDataSun() {
    }

}
