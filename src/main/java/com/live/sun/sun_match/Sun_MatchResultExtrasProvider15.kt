/*
 * Supplies view-model creation extras lazily: the given producer's result if one was passed,
 * otherwise the activity's default creation extras.
 */
package com.live.sun.sun_match

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class Sun_MatchResultExtrasProvider15(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) :
    Function0<CreationExtras> {
    override fun invoke() = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
