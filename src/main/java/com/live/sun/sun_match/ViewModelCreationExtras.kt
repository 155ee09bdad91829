/*
 * Supplies CreationExtras for a ViewModel lookup. A given producer always wins; otherwise the
 * owner's default extras are used, or CreationExtras.Empty when the owner offers none.
 */
package com.live.sun.sun_match

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * ownerDelegate is resolved only here, so the owner lookup waits until extras are first
     * needed.
     */
    override operator fun invoke() = extrasProducer?.invoke() ?: (ownerDelegate.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
    }
        )
}
