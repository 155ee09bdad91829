/*
 * Supplies the ViewModel factory: it uses the resolved owner's default factory when the owner
 * provides one and otherwise falls back to the fragment's default factory.
 */
package com.live.sun.sun_anchor

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class Sun_AnchorListSubFragment_special_inlined_viewModels_default_10(
    private val `$this_viewModels`: Fragment,
    private val `$owner$delegate`: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value triggers the lazy owner lookup on first use.
        val owner = `$owner$delegate`.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory else `$this_viewModels`.defaultViewModelProviderFactory
    }


}
