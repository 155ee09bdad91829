/*
 * Forwards each call to the wrapped producer and returns whatever owner it gives back.
 */
package com.live.sun.sun_match

import androidx.lifecycle.ViewModelStoreOwner

class Sun_MatchVmOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
