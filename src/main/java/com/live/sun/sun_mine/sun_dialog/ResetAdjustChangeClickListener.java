/*
 * Dispatches clicks in the reset dialog to one of three Sun_ResetAdjustChangeDialog handlers:
 * onOrganicClick, onDependAdjustClick and onNotOrganicClick. The handler is selected by the
 * constructor's int.
 */
package com.live.sun.sun_mine.sun_dialog;

import android.view.View;

public final class ResetAdjustChangeClickListener implements View.OnClickListener {
    public final Sun_ResetAdjustChangeDialog dialog;
    public final int selector;

    public ResetAdjustChangeClickListener(Sun_ResetAdjustChangeDialog sunResetAdjustChangeDialog, int selector) {
        this.selector = selector;
        this.dialog = sunResetAdjustChangeDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 and 1 pick the first two handlers; 2 and any other value, such as -1 or 9, fall
        // through to onNotOrganicClick.
        switch (selector) {
            case 0:
                Sun_ResetAdjustChangeDialog.onOrganicClick(this.dialog, view);
                return;
            case 1:
                Sun_ResetAdjustChangeDialog.onDependAdjustClick(this.dialog, view);
                return;
            default:
                Sun_ResetAdjustChangeDialog.onNotOrganicClick(this.dialog, view);
                return;
        }
    }
}
