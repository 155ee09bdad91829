/*
 * Routes clicks on the about screen to one of two static handlers on Sun_AboutActivity. The
 * handler is chosen by an int fixed at construction, so one class can serve several views.
 */
package com.live.sun.sun_mine.sun_activity;

import android.view.View;

public final class AboutClickListener implements View.OnClickListener {
    public final Sun_AboutActivity activity;
    public final int selector;

    public AboutClickListener(Sun_AboutActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 opens the user agreement; any other value, negative ones included, falls to the
        // privacy policy.
        switch (selector) {
            case 0:
                Sun_AboutActivity.openUserAgreement(activity, view);
                return;
            default:
                Sun_AboutActivity.openPrivacyPolicy(activity, view);
                return;
        }
    }
}
