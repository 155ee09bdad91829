/*
 * Returns the activity's view-model store on each invoke, so view-models live in that activity's
 * store.
 */
package com.live.sun.sun_match

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class Sun_MatchResultStoreProvider8(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
