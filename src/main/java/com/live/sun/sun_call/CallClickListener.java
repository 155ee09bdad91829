/*
 * Forwards clicks on the call screen's buttons to static handlers on Sun_CallActivity. Each
 * instance is bound to the activity and an index chosen at construction.
 */
package com.live.sun.sun_call;

import android.view.View;

public final class CallClickListener implements View.OnClickListener {
    public final int index;
    public final Sun_CallActivity activity;

    public CallClickListener(Sun_CallActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 3 select refuse, cancel, quit and answer. Any other value runs the gift
        // handler.
        switch (index) {
            case 0: {
                Sun_CallActivity.onRefuseClick(activity, view);
                break;
            }
            case 1: {
                Sun_CallActivity.onCancelClick(activity, view);
                break;
            }
            case 2: {
                Sun_CallActivity.onQuitClick(activity, view);
                break;
            }
            case 3: {
                Sun_CallActivity.onAnswerClick(activity, view);
                break;
            }
            default: {
                Sun_CallActivity.onGiftClick(activity, view);
                break;
            }
        }
    }
}
