/*
 * Wraps the activity's default view model factory in a function that reads it on each call.
 */
package com.live.sun.sun_main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

val ComponentActivity.viewModelProviderFactoryMainSun: () -> ViewModelProvider.Factory
    get() = { defaultViewModelProviderFactory }
