/*
 * Shows the splash for three seconds and then routes the user. Without a login it opens the login
 * screen. With a login it first runs the view model's user check, then opens language selection if
 * no language is stored, otherwise the main screen. Every route finishes the splash, and onDestroy
 * cancels the timer so routing never runs after the activity is gone.
 */
package com.live.sun

import android.content.Intent
import android.os.CountDownTimer
import androidx.activity.viewModels

import com.live.sun.databinding.SunActivitySplashBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_login.Sun_LoginActivity
import com.live.sun.sun_login.Sun_SelectLanguageActivity
import com.live.sun.sun_main.Sun_MainActivity
import com.live.sun.sun_main.Sun_MainViewModel
import com.live.sun.sun_manager.Sun_AppConfig
import com.live.sun.sun_manager.Sun_UserManager

class Sun_SplashActivity : Sun_BaseActivity<SunActivitySplashBinding>() {

    private val mainViewModelSun: Sun_MainViewModel by viewModels()

    private var countDownTimerSun: CountDownTimer? = null

    override fun initViewSun() {
        super.initViewSun()
    }

    override fun initDataSun() {
        super.initDataSun()
        // 3000 ms total with 1000 ms ticks; only the finish callback does anything.
        startCountDownSun(3000){
            if (Sun_UserManager.isLoginSun()) {
                // Navigation happens only inside this callback, so if the check never calls back,
                // the splash stays on screen.
                mainViewModelSun.userCheckSun {
                    if (Sun_AppConfig.langSun.isNullOrEmpty()) {
                        startActivity(
                            Intent(
                                this@Sun_SplashActivity,
                                Sun_SelectLanguageActivity::class.java
                            ).putExtra("jumpType", 0)
                        )
                        finish()
                    } else {
                        startActivity(Intent(this@Sun_SplashActivity, Sun_MainActivity::class.java))
                        finish()
                    }
                }
            } else {
                startActivity(Intent(this@Sun_SplashActivity, Sun_LoginActivity::class.java))
                finish()
            }
        }
    }

    private fun startCountDownSun(time: Long, function: () -> Unit) {
        // The timer is kept in a field so onDestroy can cancel it.
        countDownTimerSun = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                function()
            }
        }.start()
    }

    override fun onDestroy() {
        // Cancelling stops onFinish from starting activities from a destroyed splash.
        countDownTimerSun?.cancel()
        countDownTimerSun = null
        super.onDestroy()
    }

}
