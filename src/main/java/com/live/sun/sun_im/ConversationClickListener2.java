/*
 * Click listener that sends a conversation screen click to one of its static handlers, passing
 * along the activity captured at construction. Kind 0 handles the head, 1 the call, 2 the gift,
 * and any other value closes the tip.
 */
package com.live.sun.sun_im;

import android.view.View;

public final class ConversationClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Sun_ConversationActivity activity;

    public ConversationClickListener2(Sun_ConversationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Unknown kinds fall into the default branch, so they close the tip rather than fail.
        switch (kind) {
            case 0:
                Sun_ConversationActivity.onHeadClick(activity, view);
                return;
            case 1:
                Sun_ConversationActivity.onCallClick(activity, view);
                return;
            case 2:
                Sun_ConversationActivity.onGiftClick(activity, view);
                return;
            default:
                Sun_ConversationActivity.onCloseTipClick(activity, view);
                return;
        }
    }
}
