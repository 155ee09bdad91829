/*
 * Returns the activity's default view-model factory each time it is invoked, for lazy view-model
 * creation.
 */
package com.live.sun.sun_match

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class Sun_MatchResultFactoryProvider10(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
