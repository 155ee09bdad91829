/*
 * Serves six clickable views of Sun_AnchorMediaActivity with one class. The index stored at
 * construction selects which static handler receives the activity and the clicked view.
 */
package com.live.sun.sun_anchor;

import android.view.View;

public final class AnchorMediaClickListener implements View.OnClickListener {
    public final int index;
    public final Sun_AnchorMediaActivity activity;

    public AnchorMediaClickListener(Sun_AnchorMediaActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 4 map to avatar, warning, hi, call and close, in that order. Any other
        // value, such as 5 or 7, runs the free-call handler, so adding a view means adding a case
        // ahead of the default.
        switch (index) {
            case 0: {
                Sun_AnchorMediaActivity.onAvatarClick(activity, view);
                break;
            }
            case 1: {
                Sun_AnchorMediaActivity.onWarningClick(activity, view);
                break;
            }
            case 2: {
                Sun_AnchorMediaActivity.onHiClick(activity, view);
                break;
            }
            case 3: {
                Sun_AnchorMediaActivity.onCallClick(activity, view);
                break;
            }
            case 4: {
                Sun_AnchorMediaActivity.onCloseClick(activity, view);
                break;
            }
            default: {
                Sun_AnchorMediaActivity.onFreeCallClick(activity, view);
                break;
            }
        }
    }
}
