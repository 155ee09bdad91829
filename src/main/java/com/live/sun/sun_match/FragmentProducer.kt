/*
 * Wraps one fragment as a no-argument function that returns that same instance on every call.
 */
package com.live.sun.sun_match

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke() = fragment
}
