/*
 * On each animation repeat, puts the fragment's anchor cover, or headImg when cover is null, into
 * the view if it is an ImageView; start, end and cancel do nothing.
 */
package com.live.sun.sun_match

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import com.live.sun.sun_utils.loadUrlSun

class StartTranAnimUpListener(
    private val view: View,
    private val fragment: Sun_MatchFragment
) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {
        if(view is ImageView){
            val bean = fragment.anchorBean
            // runCatching swallows load errors so they never throw out of the listener.
            runCatching {
                (view as ImageView).loadUrlSun(bean?.cover?: bean?.headImg)
            }
        }
    }
}
