/*
 * Routes clicks in the VIP success dialog to Sun_VipSuccessDialog's close or OK handler using the
 * final selector.
 */
package com.live.sun.sun_mine.sun_dialog;

import android.view.View;

public final class VipSuccessClickListener implements View.OnClickListener {
    public final Sun_VipSuccessDialog dialog;
    public final int selector;

    public VipSuccessClickListener(Sun_VipSuccessDialog sunVipSuccessDialog, int selector) {
        this.selector = selector;
        this.dialog = sunVipSuccessDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 closes; every nonzero selector runs the OK handler.
        if (this.selector != 0) {
            Sun_VipSuccessDialog.onOkClick(this.dialog, view);
        } else {
            Sun_VipSuccessDialog.onCloseClick(this.dialog, view);
        }
    }
}
