/*
 * A click listener with no target object. Its index picks one of two static Sun_CallActivity
 * handlers, which receive only the clicked view.
 */
package com.live.sun.sun_call;

import android.view.View;

public final class CallViewClickListener implements View.OnClickListener {
    /**
     * The listener holds no state beyond its index, so these two shared instances can serve every
     * view. FIRST_INSTANCE goes to the balance layout and SECOND_INSTANCE to top-up.
     */
    public static final CallViewClickListener FIRST_INSTANCE = new CallViewClickListener(0);
    public static final CallViewClickListener SECOND_INSTANCE = new CallViewClickListener(1);

    public final int index;

    public CallViewClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                Sun_CallActivity.onBalanceLayoutClick(view);
                break;
            }
            default: {
                Sun_CallActivity.onTopUpClick(view);
                break;
            }
        }
    }
}
