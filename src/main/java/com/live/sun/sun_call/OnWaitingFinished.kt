/*
 * Runs when waiting ends and moves the work onto the UI thread. There it releases the waiting
 * timer, shows the calling view and sets up remote video, in that order.
 */
package com.live.sun.sun_call

internal class OnWaitingFinished(private val activity: Sun_CallActivity) : () -> Unit {
    override fun invoke() {
        activity.runOnUiThread(CallRunnable(activity))
    }

    private class CallRunnable(private val activity: Sun_CallActivity) : Runnable {
        override fun run() {
            activity.releaseWaitingTimerSun()
            // A null target uid still reaches the view, because the nullable toString turns it
            // into the text "null".
            activity.showCallingViewSun(
                activity.channelNameSun,
                activity.requestRespSun?.targetUserInfo?.uid.toString()
            )
            activity.setUpRemoteVideoSun()
        }
    }
}
