/*
 * Gives the ViewModelStore of the lazily resolved owner; the owner lookup runs on the first call
 * and its result is then reused.
 */
package com.live.sun.sun_anchor

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class Sun_AnchorListSubFragment_special_inlined_viewModels_default_13(
    private val `$owner$delegate`: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = `$owner$delegate`.value.viewModelStore
}
