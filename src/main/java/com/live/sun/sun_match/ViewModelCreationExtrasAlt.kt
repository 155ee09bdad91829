/*
 * Produces CreationExtras. An explicit extrasProducer takes priority; without it, the lazily
 * resolved owner's defaults are used, or Empty if that owner has no default factory.
 */
package com.live.sun.sun_match

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtrasAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Reading ownerDelegate.value initializes the lazy owner on the first call, and later calls
     * reuse it.
     */
    override operator fun invoke() = extrasProducer?.invoke() ?: (ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
        )
}
