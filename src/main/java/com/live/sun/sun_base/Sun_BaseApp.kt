package com.live.sun.sun_base

import android.app.Application
import me.jessyan.autosize.AutoSizeConfig
import kotlin.properties.Delegates

open class Sun_BaseApp : Application() {
    companion object {
        /**
         * Reading this before onCreate has run throws IllegalStateException.
         */
        var instanceSun: Sun_BaseApp by Delegates.notNull()

        @JvmStatic
        fun instanceSun(): Sun_BaseApp = instanceSun
    }
    private fun initAutoSizeSun() {
        // Assume that the view returned by customize Fragment, Activity, Dialog's onCreateView(LayoutInflater, ViewGroup, Bundle) method is in a custom ViewGroup
        AutoSizeConfig.getInstance().setCustomFragment(true)
        // AutoSize font fixes
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
    }

    override fun onCreate() {
        super.onCreate()
        // The instance is set before any other setup in onCreate.
        instanceSun = this
        initAutoSizeSun()
    }
}
