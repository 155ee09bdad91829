/*
 * Click listener base that forwards a click to onSingleClickSun only if at least 500 ms have
 * passed since the last forwarded click.
 */
package com.live.sun.sun_common

import android.view.View

abstract class Sun_SingleClickListener : View.OnClickListener {

    @Volatile
    private var mLastClickTimeSun: Long = 0

    @Synchronized
    override fun onClick(v: View?) {
        // Rejected clicks do not reset the timer: with an accepted click at 0 ms, a click at 300
        // ms is dropped and one at 600 ms is forwarded.
        if (mLastClickTimeSun != 0L && System.currentTimeMillis() - mLastClickTimeSun < 500) {
            return
        }
        mLastClickTimeSun = System.currentTimeMillis()
        onSingleClickSun(v)
    }

    abstract fun onSingleClickSun(v: View?)
}
