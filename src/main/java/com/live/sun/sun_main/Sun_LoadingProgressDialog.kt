/*
 * Shows a loading dialog with its loading text visible, which back presses and outside taps cannot
 * close.
 */
package com.live.sun.sun_main

import android.view.View
import android.view.Window
import com.live.sun.databinding.SunDialogLoadingProgressBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment

class Sun_LoadingProgressDialog : Sun_BaseDialogFragment<SunDialogLoadingProgressBinding>() {

    /**
     * The cancel flags are set after the base style setup, so closing the dialog is left to code
     * that dismisses it.
     */
    override fun initStyleSun(window: Window?) {
        super.initStyleSun(window)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun initViewSun() {
        mBindingSun.tvLoading.visibility = View.VISIBLE
    }

    override fun initDataSun() {

    }
}
