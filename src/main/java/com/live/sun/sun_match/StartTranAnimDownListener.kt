/*
 * Listens to an animator and, on each repeat, reloads the fragment's current anchor image into the
 * animated view when that view is an ImageView. Start and end are only logged, and cancel does
 * nothing.
 */
package com.live.sun.sun_match

import android.animation.Animator
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.live.sun.sun_utils.loadUrlSun

class StartTranAnimDownListener(
    private val view: View,
    private val fragment: Sun_MatchFragment
) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        Log.e("addListener", "addListener onAnimationStart")
    }

    override fun onAnimationEnd(animation: Animator) {
        Log.e("addListener", "addListener onAnimationEnd")
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {
        if(view is ImageView){
            // anchorBean is read again on every repeat, so a changed anchor shows on the next
            // cycle.
            val bean = fragment.anchorBean
            // Uses cover, falling back to headImg when cover is null; any exception from loading
            // is caught and dropped by runCatching.
            runCatching {
                (view as ImageView).loadUrlSun(bean?.cover?: bean?.headImg)
            }
        }
        Log.e("addListener", "addListener onAnimationRepeat")
    }
}
