/*
 * Forwards to the wrapped owner producer, calling it anew on each invoke rather than caching the
 * result.
 */
package com.live.sun.sun_anchor

import androidx.lifecycle.ViewModelStoreOwner

class Sun_AnchorListSubFragment_special_inlined_viewModels_default_12(
    private val `$ownerProducer`: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = `$ownerProducer`()
}
