/*
 * Gives the view model store of the lazy owner, resolving the owner the first time this is
 * invoked.
 */
package com.live.sun.sun_match

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class Sun_MatchVmStoreProducerB(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
