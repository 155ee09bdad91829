/*
 * Routes clicks inside the balance dialog to Sun_BalanceDialog's close or buy handler. The handler
 * is picked by an int selector set in the constructor.
 */
package com.live.sun.sun_mine.sun_dialog;

import android.view.View;

public final class BalanceDialogClickListener implements View.OnClickListener {
    public final Sun_BalanceDialog dialog;
    public final int selector;

    public BalanceDialogClickListener(Sun_BalanceDialog sunBalanceDialog, int selector) {
        this.selector = selector;
        this.dialog = sunBalanceDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any nonzero selector buys, so 1 and 5 act alike; only 0 closes.
        if (this.selector != 0) {
            Sun_BalanceDialog.onBuyClick(this.dialog, view);
        } else {
            Sun_BalanceDialog.onCloseClick(this.dialog, view);
        }
    }
}
