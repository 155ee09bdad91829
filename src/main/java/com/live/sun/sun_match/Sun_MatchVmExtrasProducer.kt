/*
 * Supplies view model creation extras: a non-null result from the given producer wins, otherwise
 * the owner's default extras if it offers them, else empty extras.
 */
package com.live.sun.sun_match

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class Sun_MatchVmExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasFromFactory = extrasProducer?.invoke()
        if (extrasFromFactory != null) {
            return extrasFromFactory
        }
        // Reading the lazy owner here resolves it on first access.
        val backStackEntry = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return backStackEntry?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
