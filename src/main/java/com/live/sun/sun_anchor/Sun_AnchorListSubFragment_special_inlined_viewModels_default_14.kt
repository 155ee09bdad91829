/*
 * Builds the CreationExtras for a ViewModel request, trying in turn the caller's extras producer,
 * the owner's default creation extras and finally CreationExtras.Empty.
 */
package com.live.sun.sun_anchor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class Sun_AnchorListSubFragment_special_inlined_viewModels_default_14(
    private val `$extrasProducer`: (() -> CreationExtras?)?,
    private val `$owner$delegate`: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extrasProducer = `$extrasProducer`
        // Example: a producer that returns null falls through to the owner's defaults, and an
        // owner without a default factory then yields CreationExtras.Empty rather than null.
        return if (extrasProducer != null) extrasProducer() ?: 
                (`$owner$delegate`.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: 
                CreationExtras.Empty
         else (`$owner$delegate`.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
             ?: CreationExtras.Empty
    }


}
