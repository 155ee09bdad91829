/*
 * Dispatches clicks on the profile-editing screen to one of five static Sun_EditInfoActivity
 * handlers (avatar, nickname, date, language, photo upload). The handler is selected by an int
 * captured at construction, and the activity and clicked view are passed through.
 */
package com.live.sun.sun_mine.sun_activity;

import android.view.View;

public final class EditInfoClickListener implements View.OnClickListener {
    public final Sun_EditInfoActivity activity;
    public final int selector;

    public EditInfoClickListener(Sun_EditInfoActivity activity, int i) {
        this.selector = i;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Values 0 to 3 map to avatar, nickname, date and language; anything else, such as 4 or
        // -1, reaches the photo upload handler, so a new selector needs its own case placed before
        // default.
        switch (selector) {
            case 0:
                Sun_EditInfoActivity.openAvatarPicker(activity, view);
                return;
            case 1:
                Sun_EditInfoActivity.openNicknameEditor(activity, view);
                return;
            case 2:
                Sun_EditInfoActivity.openDatePicker(activity, view);
                return;
            case 3:
                Sun_EditInfoActivity.openLanguageSelector(activity, view);
                return;
            default:
                Sun_EditInfoActivity.openUploadPhoto(activity, view);
                return;
        }
    }
}
