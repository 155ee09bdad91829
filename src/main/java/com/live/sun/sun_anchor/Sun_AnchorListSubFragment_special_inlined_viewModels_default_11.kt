/*
 * Returns the captured fragment, serving as the default owner producer for a viewModels delegate.
 */
package com.live.sun.sun_anchor

import androidx.fragment.app.Fragment

class Sun_AnchorListSubFragment_special_inlined_viewModels_default_11(
    private val `$this_viewModels`: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = `$this_viewModels`
}
