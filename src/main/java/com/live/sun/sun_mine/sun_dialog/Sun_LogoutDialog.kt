/*
 * Shows a confirmation dialog for either logging out or deleting the account, chosen by an int
 * argument. initArgsSun stores that int, initViewSun picks the matching title, tip and button
 * texts, and the action button passes the same int to the callback set through doActionSun before
 * dismissing.
 */
package com.live.sun.sun_mine.sun_dialog

import android.os.Bundle
import com.holii.chat.R
import com.live.sun.databinding.SunDialogSettingLogoutBinding
import com.live.sun.sun_base.Sun_BaseDialogFragment

class Sun_LogoutDialog : Sun_BaseDialogFragment<SunDialogSettingLogoutBinding>() {

    /**
     * Defaults to logout; only the exact value QUIT_ACTION_TYPE_LOGOUT shows the logout texts, and
     * any other value shows the delete-account texts.
     */
    private var actionType: Int = QUIT_ACTION_TYPE_LOGOUT
    private var actionSun: ((quitActionType: Int) -> Unit)? = null

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBindingSun.tvAction.setOnClickListener {
            // When doActionSun was never called, the button only dismisses.
            actionSun?.invoke(actionType)
            dismissAllowingStateLoss()

        }
    }

    override fun initArgsSun(bundle: Bundle?) {
        super.initArgsSun(bundle)
        // A null bundle keeps the logout default, but a bundle without the key yields 0 from
        // getInt, which selects the delete-account texts.
        actionType =
            bundle?.getInt("actionType") ?: QUIT_ACTION_TYPE_LOGOUT
    }

    override fun initViewSun() {
        val title: String
        val tip: String
        val action: String
        if (actionType == QUIT_ACTION_TYPE_LOGOUT) {
            title = resources.getString(R.string.str_mine_setting_title_logout)
            tip = resources.getString(R.string.str_mine_setting_desc_logout)
            action = resources.getString(R.string.str_mine_setting_action_log_out)
        } else {
            title = resources.getString(R.string.str_mine_setting_title_delete_account)
            tip = resources.getString(R.string.str_mine_setting_desc_delete_account)
            action = resources.getString(R.string.str_mine_setting_action_delete_account)
        }
        mBindingSun.tvTitle.text = title
        mBindingSun.tvTip.text = tip
        mBindingSun.tvAction.text = action
    }

    override fun initDataSun() {
    }

    fun doActionSun(action: ((quitActionType: Int) -> Unit)) {
        this.actionSun = action
    }

    companion object {
        const val QUIT_ACTION_TYPE_LOGOUT = 1
        const val QUIT_ACTION_TYPE_DELETE_ACCOUNT = 2
    }
}
