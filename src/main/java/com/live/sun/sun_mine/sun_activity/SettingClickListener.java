/*
 * Routes clicks on the settings screen to Sun_SettingActivity's delete-account or log-out handler.
 * The choice uses the selector fixed when the listener is built.
 */
package com.live.sun.sun_mine.sun_activity;

import android.view.View;

public final class SettingClickListener implements View.OnClickListener {
    public final Sun_SettingActivity activity;
    public final int selector;

    public SettingClickListener(Sun_SettingActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 deletes the account; all other values log out.
        switch (selector) {
            case 0:
                Sun_SettingActivity.onDeleteAccountClick(activity, view);
                return;
            default:
                Sun_SettingActivity.onLogOutClick(activity, view);
                return;
        }
    }
}
