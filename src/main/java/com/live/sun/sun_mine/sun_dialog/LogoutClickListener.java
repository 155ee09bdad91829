/*
 * Routes clicks in the logout dialog to Sun_LogoutDialog's cancel or action handler. The handler
 * is picked by the final selector field.
 */
package com.live.sun.sun_mine.sun_dialog;

import android.view.View;

public final class LogoutClickListener implements View.OnClickListener {
    public final Sun_LogoutDialog dialog;
    public final int selector;

    public LogoutClickListener(Sun_LogoutDialog sunLogoutDialog, int selector) {
        this.selector = selector;
        this.dialog = sunLogoutDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 cancels; every nonzero value runs the action handler.
        if (this.selector != 0) {
            Sun_LogoutDialog.onActionClick(this.dialog, view);
        } else {
            Sun_LogoutDialog.onCancelClick(this.dialog, view);
        }
    }
}
