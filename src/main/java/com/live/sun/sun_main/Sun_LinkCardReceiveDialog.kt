/*
 * Shows a dialog that cannot be cancelled and offers a linked card. The get button opens
 * Sun_MainActivity and then closes the dialog; the close icon just dismisses it.
 */
package com.live.sun.sun_main

import android.content.Intent
import com.live.sun.databinding.SunDialogLinkCardReceiveBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment

class Sun_LinkCardReceiveDialog : Sun_BaseDialogFragment<SunDialogLinkCardReceiveBinding>() {
    override fun initViewSun() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun initDataSun() {

    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.tvGet.setOnClickListener {
            val intent = Intent(context, Sun_MainActivity::class.java)
            startActivity(intent)
            // Dismissing with state loss allowed avoids an exception if the host has already saved
            // its state while the new activity starts.
            dismissAllowingStateLoss()
        }
        mBindingSun.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
