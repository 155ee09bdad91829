/*
 * Lets the user link a phone number: if the stored user profile already has a mobile number it is
 * shown, otherwise an entry form is shown. Two text watchers copy the phone and code fields into
 * phoneSun and codeSun and enable the commit button only when both are non-empty. The get-code
 * button checks the phone, asks the view model to send a code, and on its callback starts a
 * 60-second countdown that locks the button. Commit checks both values again, then binds the
 * number and, on its callback, closes the screen and shows a success dialog. The countdown timer
 * is cancelled on destroy.
 */
package com.live.sun.sun_mine.sun_activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.holii.chat.R
import com.live.sun.databinding.SunActivityLinkPhoneBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_mine.sun_dialog.Sun_BindPhoneSuccessDialog
import com.live.sun.sun_mine.sun_viewmodel.Sun_MineViewModel
import com.live.sun.sun_utils.showDialogFragmentSun
import com.live.sun.sun_utils.toast

class Sun_LinkPhoneActivity : Sun_BaseActivity<SunActivityLinkPhoneBinding>() {

    companion object {
        /**
         * Sent unchanged with both the send-code and the bind request.
         */
        const val zone = "91"
    }

    /**
     * Kept so that a new countdown or onDestroy can cancel it; null when no countdown is held.
     */
    private var timerSun: android.os.CountDownTimer? = null
    /**
     * Latest text of the phone and code fields, set by the watchers below; both stay null until
     * their field is first edited.
     */
    private var phoneSun: String? = null
    private var codeSun: String? = null
    private fun releaseTimerSun() {
        timerSun?.cancel()
        timerSun = null
    }

    internal fun startCountDownSun() {
        // Cancelling first means a second successful send restarts the countdown at 60 s instead
        // of leaving two timers writing to the same label.
        releaseTimerSun()
        if (timerSun == null) {
            timerSun = object : android.os.CountDownTimer(60_000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Ticks every 1000 ms and shows whole seconds left, for example 59999 ms shows
                    // "59s"; the button stays disabled until onFinish runs.
                    mBindingSun.tvGetCode.text = "${millisUntilFinished / 1000}s"
                    mBindingSun.tvGetCode.isEnabled = false
                    mBindingSun.tvGetCode.alpha = 0.7f
                }

                override fun onFinish() {
                    mBindingSun.tvGetCode.text = resources?.getString(R.string.str_mine_link_phone_action_get_otp)
                    mBindingSun.tvGetCode.isEnabled = true
                    mBindingSun.tvGetCode.alpha = 1f
                }
            }
        }
        timerSun?.start()
    }

    private val mViewModelSun: Sun_MineViewModel by viewModels()

    override fun initDataSun() {
        super.initDataSun()
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                phoneSun = s.toString()

                // The same rule runs in both watchers, so editing either field re-checks it; a
                // disabled button is dimmed to half opacity.
                mBindingSun.tvCommit.isEnabled =
                    !phoneSun.isNullOrEmpty() && !codeSun.isNullOrEmpty()
                mBindingSun.tvCommit.alpha = if (mBindingSun.tvCommit.isEnabled) 1f else 0.5f
            }
        })

        mBindingSun.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                codeSun = s.toString()

                mBindingSun.tvCommit.isEnabled =
                    !phoneSun.isNullOrEmpty() && !codeSun.isNullOrEmpty()
                mBindingSun.tvCommit.alpha = if (mBindingSun.tvCommit.isEnabled) 1f else 0.5f
            }
        })

        mBindingSun.tvGetCode.setOnClickListener {
            if (phoneSun.isNullOrEmpty()) {
                toast(resources?.getString(R.string.str_toast_link_phone_empty_phone))
                return@setOnClickListener
            }
            // Length counts characters, not digits, so any ten characters pass this check.
            if (phoneSun!!.length < 10) {
                toast(resources?.getString(R.string.str_toast_link_phone_error_phone))
                return@setOnClickListener
            }
            phoneSun?.let {
                // The countdown starts only inside the callback, so the button stays usable if the
                // view model never calls it.
                mViewModelSun.sendCodeSun(it, zone) {
                    startCountDownSun()
                }
            }
        }
        mBindingSun.tvCommit.setOnClickListener {
            // These checks are repeated because the commit button is enabled for any non-empty
            // phone, including one shorter than ten characters.
            if (phoneSun.isNullOrEmpty()) {
                toast(resources?.getString(R.string.str_toast_link_phone_empty_phone))
                return@setOnClickListener
            }
            if (phoneSun!!.length < 10) {
                toast(resources?.getString(R.string.str_toast_link_phone_error_phone))
                return@setOnClickListener
            }
            if (codeSun.isNullOrEmpty()) {
                toast(resources?.getString(R.string.str_toast_link_phone_empty_code))
                return@setOnClickListener
            }
            // When binding reports back, this screen closes and the success dialog is shown on the
            // screen beneath it.
            mViewModelSun.bindingPhoneSun(phoneSun!!, zone, codeSun!!) {
                finish()
                showDialogFragmentSun(Sun_BindPhoneSuccessDialog())
            }
        }
    }

    override fun initViewSun() {
        super.initViewSun()
        mBindingSun.topBar.setCenterTitleSun(resources?.getString(R.string.str_mine_menu_phone))
        // A null profile and a null or empty mobile all lead to the unbound form.
        if (Sun_UserManager.userInfoSun?.mobile.isNullOrEmpty()) {
            mBindingSun.groupBind.visibility = View.GONE
            mBindingSun.groupUnbound.visibility = View.VISIBLE
        } else {
            mBindingSun.groupBind.visibility = View.VISIBLE
            mBindingSun.groupUnbound.visibility = View.GONE
            mBindingSun.tvPhone.text = Sun_UserManager.userInfoSun?.mobile
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks from updating the get-code button after the screen is gone.
        releaseTimerSun()
    }
}
