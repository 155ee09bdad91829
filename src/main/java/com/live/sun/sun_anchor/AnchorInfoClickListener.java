/*
 * One listener class serves six clickable views of Sun_AnchorInfoActivity. Each instance keeps the
 * activity and an index, and onClick forwards both the activity and the view to the static handler
 * that the index selects.
 */
package com.live.sun.sun_anchor;

import android.view.View;

public final class AnchorInfoClickListener implements View.OnClickListener {
    public final int index;
    public final Sun_AnchorInfoActivity activity;

    public AnchorInfoClickListener(Sun_AnchorInfoActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 4 map to back, copy ID, next, chat and call. Any value outside that range,
        // such as 5 or -1, runs the call-with-card handler, so a new button needs its own case
        // placed before the default.
        switch (index) {
            case 0: {
                Sun_AnchorInfoActivity.onBackClick(activity, view);
                break;
            }
            case 1: {
                Sun_AnchorInfoActivity.onCopyIdClick(activity, view);
                break;
            }
            case 2: {
                Sun_AnchorInfoActivity.onNextClick(activity, view);
                break;
            }
            case 3: {
                Sun_AnchorInfoActivity.onChatClick(activity, view);
                break;
            }
            case 4: {
                Sun_AnchorInfoActivity.onCallClick(activity, view);
                break;
            }
            default: {
                Sun_AnchorInfoActivity.onCallWithCardClick(activity, view);
                break;
            }
        }
    }
}
