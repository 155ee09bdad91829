/*
 * Always returns the same fragment passed at construction, with no extra logic.
 */
package com.live.sun.sun_match

import androidx.fragment.app.Fragment

class Sun_MatchVmFragmentProducer(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
