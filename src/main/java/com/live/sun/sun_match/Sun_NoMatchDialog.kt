/*
 * Shows a dialog with two buttons: chat emits true on Sun_CallManager.toChatFlowSun for another
 * collector to handle and then dismisses, and close only dismisses.
 */
package com.live.sun.sun_match

import androidx.lifecycle.lifecycleScope
import com.live.sun.databinding.SunDialogNoMatchVipBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_manager.Sun_CallManager
import kotlinx.coroutines.launch

class Sun_NoMatchDialog : Sun_BaseDialogFragment<SunDialogNoMatchVipBinding>() {
    override fun initViewSun() {

    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.ivChat.setOnClickListener {
            lifecycleScope.launch {
                Sun_CallManager.toChatFlowSun.emit(true)
            }
            // dismissAllowingStateLoss avoids the exception that plain dismiss throws after the
            // host's state has been saved.
            dismissAllowingStateLoss()
        }
        mBindingSun.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun initDataSun() {

    }
}
