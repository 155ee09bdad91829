/*
 * Shows an update prompt built from the Sun_ConfigBean passed under "update_info", and dismisses
 * at once if that argument is absent. The bean's value is split on "_": the first part is shown as
 * the new version, and a second part equal to 0 makes the dialog closable; anything else makes the
 * update forced. One listener class serves both buttons, with an index choosing between opening
 * the Play Store listing and closing.
 */
package com.live.sun.sun_main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.live.sun.databinding.SunDialogUpdateBinding
import com.live.sun.sun_base.Sun_BaseApp
import com.live.sun.sun_base.Sun_BaseDialogFragment
import com.live.sun.sun_bean.Sun_ConfigBean

/**
 * 支持强制更新和普通更新的弹窗，更新在google play 应用内商店
 */
class Sun_UpdateDialog : Sun_BaseDialogFragment<SunDialogUpdateBinding>() {

    /**
     * Stays null when the argument is missing. initViewSun then does nothing, because the dialog
     * is already being dismissed.
     */
    private var updateInfoSun: Sun_ConfigBean? = null

    override fun initArgsSun(bundle: Bundle?) {
        super.initArgsSun(bundle)
        updateInfoSun = bundle?.getParcelable("update_info")
        if (updateInfoSun == null) { // 没有数据直接关闭
            dismissAllowingStateLoss()
        }
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.tvUpdate.setOnClickListener(SunDialogClickListener(this, 0))
        mBindingSun.ivClose.setOnClickListener(SunDialogClickListener(this, 1))
    }

    override fun initViewSun() {
        updateInfoSun?.let {
            val split = it.value?.split("_")
            // For a value of "2.1.0_0", the shown version is "2.1.0".
            mBindingSun.tvVersionNew.text = String.format(split?.get(0).toString())

            // Only a second segment that parses to exactly 0 allows closing. "2.1.0_1", "2.1.0" or
            // "2.1.0_x" hide the close icon and block all cancelling.
            val isShowCancel = (split != null && split.getOrNull(1)?.toIntOrNull() == 0)
            if (isShowCancel) { // 可取消
                mBindingSun.ivClose.visibility = View.VISIBLE
                setCanceledOnTouchOutside(true)
                isCancelable = true
            } else {
                mBindingSun.ivClose.visibility = View.GONE
                setCanceledOnTouchOutside(false)
                isCancelable = false
            }
        }
    }

    override fun initDataSun() {
    }

    /**
     * Index 0 opens the store and index 1 dismisses. Any other index does nothing.
     */
    private class SunDialogClickListener(val dialogSun: Sun_UpdateDialog, val index: Int) :
        View.OnClickListener {
        override fun onClick(v: View) {
            when (index) {
                0 -> { // 更新
                    val intent = Intent(Intent.ACTION_VIEW)
                    val terms_url = "https://play.google.com/store/apps/details?id=" +
                            Sun_BaseApp.instanceSun().packageName

                    intent.setData(Uri.parse(terms_url))
                    // Restricting the intent to this package sends it only to the Play Store app,
                    // not to a browser.
                    intent.setPackage("com.android.vending")
                    // The dialog is not dismissed here, so a forced update prompt is still shown
                    // when the user comes back.
                    dialogSun.startActivity(intent)
                }

                1 -> {
                    dialogSun.dismissAllowingStateLoss()
                }
            }
        }
    }
}
