/*
 * Routes clicks in the phone-bind success dialog to Sun_BindPhoneSuccessDialog. The request or
 * close handler is chosen from the constructor's selector.
 */
package com.live.sun.sun_mine.sun_dialog;

import android.view.View;

public final class BindPhoneSuccessClickListener implements View.OnClickListener {
    public final Sun_BindPhoneSuccessDialog dialog;
    public final int selector;

    public BindPhoneSuccessClickListener(Sun_BindPhoneSuccessDialog sunBindPhoneSuccessDialog, int selector) {
        this.selector = selector;
        this.dialog = sunBindPhoneSuccessDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 runs the request handler and every nonzero value closes, the reverse of the order used
        // by the balance dialog listener.
        if (this.selector != 0) {
            Sun_BindPhoneSuccessDialog.onCloseClick(this.dialog, view);
        } else {
            Sun_BindPhoneSuccessDialog.onRequestClick(this.dialog, view);
        }
    }
}
