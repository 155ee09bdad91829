/*
 * Forwards clicks on the robot call screen to static handlers on Sun_RobotCallActivity, choosing
 * the handler by an index fixed when the listener is created.
 */
package com.live.sun.sun_call;

import android.view.View;

public final class RobotCallClickListener implements View.OnClickListener {
    public final int index;
    public final Sun_RobotCallActivity activity;

    public RobotCallClickListener(Sun_RobotCallActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 is cancel and 1 is quit. Every other value, not just 2, runs the answer handler.
        switch (index) {
            case 0: {
                Sun_RobotCallActivity.onCancelClick(activity, view);
                break;
            }
            case 1: {
                Sun_RobotCallActivity.onQuitClick(activity, view);
                break;
            }
            default: {
                Sun_RobotCallActivity.onAnswerClick(activity, view);
                break;
            }
        }
    }
}
