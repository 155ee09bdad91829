/*
 * Shows a dialog that mirrors an upload in Sun_OssUtil. One coroutine rewrites the percentage
 * label on each value from the progress flow. A second coroutine dismisses the dialog once the
 * finish flow emits.
 */
package com.live.sun.sun_mine.sun_dialog

import android.annotation.SuppressLint
import android.view.Window
import androidx.lifecycle.lifecycleScope
import com.live.sun.databinding.SunDialogUploadProgressBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_utils.Sun_OssUtil
import kotlinx.coroutines.launch

class Sun_UploadProgressDialog : Sun_BaseDialogFragment<SunDialogUploadProgressBinding>() {
    @SuppressLint("SetTextI18n")
    override fun initViewSun() {
        // Sets the starting label so the dialog never shows blank text before the first progress
        // value arrives.
        mBindingSun.tvProgress.text = "uploading 0%"
    }

    override fun initListenerSun() {
        super.initListenerSun()
        // Both collectors run in lifecycleScope, so they stop when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            Sun_OssUtil.uploadProgressFlowSun.collect {
                mBindingSun.tvProgress.text = "uploading $it%"
            }
        }
        lifecycleScope.launch {
            Sun_OssUtil.uploadFinishFlowSun.collect {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun initDataSun() {

    }

    override fun initStyleSun(window: Window?) {
        super.initStyleSun(window)
        // Turning off back-press and outside-tap dismissal leaves the finish flow as the way this
        // dialog closes itself.
        isCancelable = false
        setCanceledOnTouchOutside(false)
    }
}
