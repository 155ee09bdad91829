/*
 * Routes clicks in the picker dialog to Sun_PickerDialog's cancel or OK handler. The handler comes
 * from a selector fixed at construction.
 */
package com.live.sun.sun_mine.sun_dialog;

import android.view.View;

public final class PickerClickListener implements View.OnClickListener {
    public final Sun_PickerDialog dialog;
    public final int selector;

    public PickerClickListener(Sun_PickerDialog sunPickerDialog, int selector) {
        this.selector = selector;
        this.dialog = sunPickerDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 cancels; any nonzero value runs the OK handler.
        if (this.selector != 0) {
            Sun_PickerDialog.onOkClick(this.dialog, view);
        } else {
            Sun_PickerDialog.onCancelClick(this.dialog, view);
        }
    }
}
