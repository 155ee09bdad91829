/*
 * Returns the lazily resolved owner's ViewModelStore, creating that owner on the first call only.
 */
package com.live.sun.sun_match

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override operator fun invoke() = ownerDelegate.value.viewModelStore
}
