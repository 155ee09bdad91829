/*
 * Wraps an owner-producing function so that each call forwards to it and returns its result.
 */
package com.live.sun.sun_match

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override operator fun invoke() = ownerProducer()
}
