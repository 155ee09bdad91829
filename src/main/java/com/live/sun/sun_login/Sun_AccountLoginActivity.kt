/*
 * Login screen for a username and password. Two text watchers keep the latest input and enable the
 * login button only when both fields are filled. A click checks the fields again, shows a loading
 * dialog and starts the view model's login from a background coroutine. On success the returned
 * user info and token are saved in Sun_UserManager. After the view model's user check, the screen
 * opens language selection and closes itself. On failure only the loading dialog is dismissed.
 */
package com.live.sun.sun_login

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.holii.chat.R
import com.live.sun.databinding.SunActivityLoginAccountBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_common.Sun_SingleClickListener
import com.live.sun.sun_main.Sun_LoadingProgressDialog
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.showDialogFragmentSun
import com.live.sun.sun_utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 *Description: 账号登录页
 */
class Sun_AccountLoginActivity : Sun_BaseActivity<SunActivityLoginAccountBinding>() {

    /**
     * Scoped to this activity, so the login and the user check both run on the same view model
     * instance.
     */
    private val mViewModelSun: Sun_LoginViewModel by viewModels()
    private var loadingProgressDialogSun = Sun_LoadingProgressDialog()

    /**
     * Kept in sync by the watchers and used only to decide whether the login button is enabled.
     */
    private var userNameSun: String? = null
    private var pwdSun: String? = null
    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.etUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                userNameSun = "$s"
                // Both values must be non-empty. For example, "abc" with an empty password leaves
                // the button disabled.
                mBindingSun.tvLogin.isEnabled =
                    !(userNameSun.isNullOrEmpty() || pwdSun.isNullOrEmpty())
                // A disabled button is drawn at half opacity so its state is visible.
                mBindingSun.tvLogin.alpha = if (mBindingSun.tvLogin.isEnabled) 1f else 0.5f
            }
        })

        mBindingSun.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                pwdSun = "$s"
                mBindingSun.tvLogin.isEnabled =
                    !(userNameSun.isNullOrEmpty() || pwdSun.isNullOrEmpty())
                mBindingSun.tvLogin.alpha = if (mBindingSun.tvLogin.isEnabled) 1f else 0.5f
            }
        })

        mBindingSun.tvLogin.setOnClickListener(object : Sun_SingleClickListener() {
            override fun onSingleClickSun(v: View?) {
                // Reads the fields again instead of the cached values, so the empty checks below
                // use the exact text that is sent.
                val userName = mBindingSun.etUsername.text.toString()
                val pwd = mBindingSun.etPwd.text.toString()
                if (userName.isEmpty()) {
                    toast(resources?.getString(R.string.str_login_toast_empty_account))
                    return
                }
                if (pwd.isEmpty()) {
                    toast(resources?.getString(R.string.str_login_toast_empty_pwd))
                    return
                }
                // The dialog is shown before the request starts and is dismissed only in the
                // failure callback. On success it goes away when the activity finishes.
                loadingProgressDialogSun.showDialogFragmentSun()
                CoroutineScope(Dispatchers.Default).launch {
                    // Blocks the coroutine's thread for 1.5 seconds before the login request is
                    // sent.
                    Thread.sleep(1500)
                    // The first lambda receives the login result, which may be null. The second
                    // runs on failure.
                    mViewModelSun.accountLoginSun(userName, pwd, { userInfo ->
                        userInfo?.let {
                            // The user info and token are stored globally before the user check
                            // runs.
                            Sun_UserManager.userInfoSun = it.userInfo
                            Sun_UserManager.token = it.token
                            // Navigation waits for this check's callback, so the language screen
                            // opens only after it completes.
                            mViewModelSun.userCheckSun {
                                startActivity(
                                    Intent(
                                        this@Sun_AccountLoginActivity,
                                        Sun_SelectLanguageActivity::class.java
                                    ).putExtra("jumpType", 0)
                                )
                                finish()
                            }

                        }
                    }, {
                        // The dialog is dismissed only while it is attached, and allowing state
                        // loss keeps dismissal possible after the state has been saved.
                        if (loadingProgressDialogSun.isAdded) {
                            loadingProgressDialogSun.dismissAllowingStateLoss()
                        }
                    })
                }
            }
        })

    }

    override fun initViewSun() {
        super.initViewSun()
        // This text closes the account login screen.
        mBindingSun.tvTipQuick.setOnClickListener { finish() }
    }
}
