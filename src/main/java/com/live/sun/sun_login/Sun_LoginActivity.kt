/*
 * Builds the login screen: an agreement line with two bold, underlined phrases that open web pages
 * in Sun_H5Activity, a button to the account login screen, and a quick-login button. Quick login
 * shows a loading dialog and waits 1.5 seconds on a background coroutine before it calls the view
 * model. On a non-null result it stores the user info and token in Sun_UserManager, registers the
 * IM user, runs a user check, and then moves to language selection. A tap counter on the ll view
 * controls quick login when Sun_UserManager.isChinaSun() is true. The companion object logs out
 * and restarts this screen as a fresh task.
 */
package com.live.sun.sun_login

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import analytics.EventTracker
import com.holii.chat.R
import com.live.sun.SunApp
import com.live.sun.databinding.SunActivityLoginBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_common.Sun_H5Activity
import com.live.sun.sun_common.Sun_SingleClickListener
import com.live.sun.sun_im.Sun_IMViewModel
import com.live.sun.sun_main.Sun_LoadingProgressDialog
import com.live.sun.sun_manager.Sun_UserManager
import com.live.sun.sun_utils.showDialogFragmentSun
import com.live.sun.sun_utils.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Sun_LoginActivity : Sun_BaseActivity<SunActivityLoginBinding>() {

    /**
     * Counts taps on the ll view, and quick login compares it with 10; nothing in this activity
     * resets it.
     */
    private var numSun = 0
    private val mViewModelSun by viewModels<Sun_LoginViewModel>()
    private val mIMViewModelSun by viewModels<Sun_IMViewModel>()
    /**
     * One dialog instance is reused: each quick-login attempt shows it, and only the failure
     * callback dismisses it.
     */
    private val loadingProgressDialogSun = Sun_LoadingProgressDialog()

    override fun initViewSun() {
        super.initViewSun()
        // Because resources is read with a safe call, content may be null; the two agreement
        // phrases are appended after this leading tip text.
        val content: String? = resources?.getString(R.string.login_agreement_tip_sun)
        val spannable = SpannableStringBuilder(content)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widgetSunVideoChat: View) {
                // The page is started from whatever activity SunApp reports as current; if there
                // is none, the tap does nothing.
                val activitySunVideoChat: Activity? = SunApp.applicationSun.currentActivitySun
                if (activitySunVideoChat != null) {
                    activitySunVideoChat.startActivity(
                        Intent(
                            SunApp.applicationSun.currentActivitySun,
                            Sun_H5Activity::class.java
                        ).putExtra(
                            "url", "https://app.example/protocols/v1/agreement.html"
                        )
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Replaces the default link colour with black and keeps the underline.
                ds.color = ContextCompat.getColor(this@Sun_LoginActivity, R.color.black)
                ds.isUnderlineText = true //是否设置下划线，true为设置
            }
        }
        // Works the same way as clickableSpan but opens the privacy page.
        val PrivacyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widgetSunVideoChat: View) {
                val activitySunVideoChat: Activity? = SunApp.applicationSun.currentActivitySun
                if (activitySunVideoChat != null) {
                    activitySunVideoChat.startActivity(
                        Intent(
                            SunApp.applicationSun.currentActivitySun,
                            Sun_H5Activity::class.java
                        ).putExtra(
                            "url", "https://app.example/protocols/v1/privacy.html"
                        )
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(this@Sun_LoginActivity, R.color.black)
                ds.isUnderlineText = true //是否设置下划线，true为设置
            }
        }
        // The user-agreement link covers exactly the appended phrase, measured from the text
        // length before and after it is appended.
        val userStartSun = spannable.length
        // append returns the same builder, so this setSpan marks exactly the range that was just
        // appended.
        spannable.append(resources?.getString(R.string.login_agreement_user_sun)).setSpan(
            clickableSpan, userStartSun, spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val userEndSun = spannable.length
        // A bold style is added over the same range as the link span.
        spannable.setSpan(StyleSpan(Typeface.BOLD), userStartSun, userEndSun, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The separator carries no spans, so it is neither clickable nor bold.
        spannable.append(" & ")

        // The privacy link starts after " & " and runs from there to the end of the text.
        val privacyStartSun = spannable.length
        spannable.append(resources?.getString(R.string.str_login_agreement_policy)).setSpan(
            PrivacyClickableSpan, privacyStartSun, spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            privacyStartSun,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBindingSun.tvAgreement.text = spannable
        // The TextView passes taps to the ClickableSpans only when LinkMovementMethod is set.
        mBindingSun.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initListenerSun() {
        super.initListenerSun()
        mBindingSun.ivAccountStart.setOnClickListener {
            // Opens account login and leaves this screen on the back stack.
            startActivity(Intent(this, Sun_AccountLoginActivity::class.java))
        }
        mBindingSun.ll.setOnClickListener {
            // Every tap increments the counter, and from the tenth tap on each tap shows a
            // "success" toast; for example, both the 10th and the 11th tap show it.
            numSun++
            if (numSun >= 10) {
                toast("success")
            }
        }

        mBindingSun.ivQuickStart.setOnClickListener(object : Sun_SingleClickListener() {
            override fun onSingleClickSun(view: View?) {
                // When isChinaSun() is true, quick login is ignored until the ll view has been
                // tapped at least ten times; when it is false, quick login always proceeds.
                if (Sun_UserManager.isChinaSun() && numSun < 10) {
                    return
                }
                loadingProgressDialogSun.showDialogFragmentSun()
                // The request starts in a new Default-dispatcher scope after a blocking 1.5 second
                // pause, and this scope is not tied to this activity's lifecycle.
                CoroutineScope(Dispatchers.Default).launch {
                    Thread.sleep(1500)
                    mViewModelSun.quickLoginSun({
                        // A null response returns early, so the dialog stays open and the user
                        // stays on this screen.
                        if (null == it) return@quickLoginSun
                        // The session state is stored first, so it is set before the IM
                        // registration and the user check run.
                        Sun_UserManager.userInfoSun = it.userInfo
                        Sun_UserManager.token = it.token
                        mIMViewModelSun.addImUserSun(false)
                        // Navigation happens only if userCheckSun calls this block; it passes
                        // jumpType 0, and finish removes the login screen from the back stack.
                        mViewModelSun.userCheckSun {
                            startActivity(
                                Intent(
                                    this@Sun_LoginActivity,
                                    Sun_SelectLanguageActivity::class.java
                                )
                                    .putExtra("jumpType", 0)
                            )
                            finish()
                        }
                    }, {
                        // The failure callback dismisses the dialog only when it is attached, and
                        // dismissAllowingStateLoss avoids an exception if the activity state has
                        // already been saved.
                        if (loadingProgressDialogSun.isAdded) {
                            loadingProgressDialogSun.dismissAllowingStateLoss()
                        }
                    })
                }
            }
        })
    }

    companion object {
        /**
         * Logs the user out, reports fromEventId to EventTracker, and then opens this screen.
         */
        fun logout2LoginActivitySun(fromEventId: String) {
            // Runs on the main dispatcher of the app-wide scope, so callers do not need an
            // activity.
            SunApp.globalScopeSun.launch(Dispatchers.Main) {
                Sun_UserManager.logOutSun(false)
                EventTracker.report(fromEventId)
                val intent =
                    Intent(SunApp.applicationSun, Sun_LoginActivity::class.java).apply {
                        // NEW_TASK is required to start from the application context, and
                        // CLEAR_TASK removes every existing activity in the task, which leaves
                        // login as the only screen.
                        flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                SunApp.applicationSun.startActivity(intent)
            }
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}
