/*
 * Starts the activity's countdown on the UI thread, so any thread may invoke it.
 */
package com.live.sun.sun_match

class Sun_MatchResultStartCountDown(private val activity: Sun_MatchResultActivity) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread { activity.startCountDownSun(true) }
    }

}
