/*
 * Forwards clicks in the nickname dialog to Sun_EditNicknameDialog's submit or close handler. The
 * choice follows a selector stored at construction.
 */
package com.live.sun.sun_mine.sun_dialog;

import android.view.View;

public final class EditNicknameClickListener implements View.OnClickListener {
    public final Sun_EditNicknameDialog dialog;
    public final int selector;

    public EditNicknameClickListener(Sun_EditNicknameDialog sunEditNicknameDialog, int selector) {
        this.selector = selector;
        this.dialog = sunEditNicknameDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 submits the nickname; any nonzero selector, such as 1, closes the dialog.
        if (this.selector != 0) {
            Sun_EditNicknameDialog.onCloseClick(this.dialog, view);
        } else {
            Sun_EditNicknameDialog.onSubmitClick(this.dialog, view);
        }
    }
}
