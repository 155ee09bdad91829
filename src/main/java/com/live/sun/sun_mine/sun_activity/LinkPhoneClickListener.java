/*
 * Sends clicks on the phone-linking screen to Sun_LinkPhoneActivity. An int selector held in a
 * final field chooses between requesting a code and committing.
 */
package com.live.sun.sun_mine.sun_activity;

import android.view.View;

public final class LinkPhoneClickListener implements View.OnClickListener {
    public final Sun_LinkPhoneActivity activity;
    public final int selector;

    public LinkPhoneClickListener(Sun_LinkPhoneActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 requests the code; any other value commits, so a selector of 1 or 2 behaves the same.
        switch (selector) {
            case 0:
                Sun_LinkPhoneActivity.onGetCodeClick(activity, view);
                return;
            default:
                Sun_LinkPhoneActivity.onCommitClick(activity, view);
                return;
        }
    }
}
