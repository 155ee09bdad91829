/*
 * Chooses the view model factory by preferring the owner's default factory and falling back to the
 * fragment's default.
 */
package com.live.sun.sun_match

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class Sun_MatchVmFactoryProducerB(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // If the lazily resolved owner lacks a default factory, the safe cast gives null and the
        // fragment's factory is used.
        val backStackEntry = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return backStackEntry?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
