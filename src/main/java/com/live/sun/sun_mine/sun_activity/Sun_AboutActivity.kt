/*
 * Shows an About screen: it sets the top bar title, shows the installed app's version name, and
 * opens one of two web pages in Sun_H5Activity when the user-agreement or privacy row is tapped.
 * initViewSun calls getAppVersionNameSun once to fill the version label.
 */
package com.live.sun.sun_mine.sun_activity

import android.content.Context
import android.content.Intent
import com.holii.chat.R
import com.live.sun.databinding.SunActivityAboutBinding
import com.live.sun.sun_base.Sun_BaseActivity
import com.live.sun.sun_common.Sun_H5Activity
import com.live.sun.sun_widget.Sun_CustomTopBar

class Sun_AboutActivity : Sun_BaseActivity<SunActivityAboutBinding>() {

    /**
     * Reads this app's own package info from PackageManager; any exception is swallowed and an
     * empty string is returned, leaving the label as just "Version ".
     */
    fun getAppVersionNameSun(context: Context): String? {
        var appVersionName = ""
        try {
            val packageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            appVersionName = packageInfo.versionName
            if (appVersionName.isNotEmpty()) {
                return appVersionName
            }
        } catch (e: Exception) {
        }
        return appVersionName
    }

    override fun initViewSun() {
        super.initViewSun()
        val topBar: Sun_CustomTopBar = mBindingSun.topBar
        topBar.setCenterTitleSun(resources?.getString(R.string.str_mine_menu_about))
        mBindingSun.tvVersion.text = "Version ${getAppVersionNameSun(this)}"
        mBindingSun.flAgreementUser.setOnClickListener {
            // Each tap builds a new Intent that carries the page address under the "url" extra
            // key.
            startActivity(Intent(this, Sun_H5Activity::class.java).apply {
                putExtra("url", "https://video.example/protocols/v1/agreement.html")
            })
        }

        mBindingSun.flAgreementPolicy.setOnClickListener {
            startActivity(Intent(this, Sun_H5Activity::class.java).apply {
                putExtra("url", "https://video.example/protocols/v1/privacy.html")
            })
        }
    }
}
