/*
 * Passes a loaded random info to the fragment's identity check; a null result is silently dropped.
 */
package com.live.sun.sun_match

import com.live.sun.sun_bean.Sun_RandomInfo

internal class Sun_RandomInfoCallback(private val fragment: Sun_MatchFragment) :
    Function1<Sun_RandomInfo?, Unit> {
    override fun invoke(p1: Sun_RandomInfo?) {
        p1?.let {
            fragment.judgementIdentitySun(it)
        }
    }
}
