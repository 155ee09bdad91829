/*
 * Settings screen offering log-out and account deletion, each confirmed through a dialog first. A
 * click passes an action type (1 for log out, 2 for delete) into the dialog's arguments. The
 * dialog's callback hands back a type. For 2 the view model deletes the account before logging
 * out, and for any other type it logs out directly.
 */
package com.live.sun.sun_mine.sun_activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.holii.chat.R
import com.live.sun.databinding.SunActivitySettingBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_login.Sun_LoginActivity
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_dialog.Sun_LogoutDialog
import com.live.sun.sun_mine.sun_viewmodel.Sun_MineViewModel
import com.live.sun.sun_utils.showDialogFragmentSun

class Sun_SettingActivity : Sun_BaseActivity<SunActivitySettingBinding>() {

    private val mViewModelSun by viewModels<Sun_MineViewModel>()

    override fun initViewSun() = with(mBindingSun) {
        super.initViewSun()
        topBar.setCenterTitleSun(resources?.getString(R.string.str_mine_menu_setting))
    }

    override fun initDataSun() {
        super.initDataSun()

    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.apply {
            tvDeleteAccount.setOnClickListener { showActionDialogSun(2) }
            tvLogOut.setOnClickListener { showActionDialogSun(1) }
        }
    }

    /**
     * Calls the user manager's log-out, then opens the login screen with CLEAR_TASK plus NEW_TASK
     * so the old back stack is discarded. finish() also closes this screen.
     */
    internal fun logOutSun(clearData: Boolean) {
        Sun_UserManager.logOutSun(clearData)
        Intent(this, Sun_LoginActivity::class.java).also {
            it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(it)
        }
        finish()
    }

    private fun showActionDialogSun(actionType: Int) {
        val dialog = Sun_LogoutDialog().apply {
            arguments = Bundle().also {
                it.putInt("actionType", actionType)
            }
            // The log-out for type 2 runs inside deleteAccountSun's callback, so it happens only
            // when that callback is invoked. Every other type logs out at once. Both paths pass
            // clearData false.
            doActionSun { type ->
                if (type == 2) {
                    mViewModelSun.deleteAccountSun {
                        logOutSun(false)
                    }
                } else {
                    logOutSun(false)
                }
            }
        }
        showDialogFragmentSun(dialog)
    }
}
