/*
 * Exposes the activity's viewModelStore as a function that reads it on each call.
 */
package com.live.sun.sun_main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

val ComponentActivity.viewModelStoreSunSun: () -> ViewModelStore
    get() = { viewModelStore }
