/*
 * Forwards clicks on the balance screen to Sun_BalanceActivity. The back or top-up handler is
 * picked from a selector stored once in the constructor and never changed.
 */
package com.live.sun.sun_mine.sun_activity;

import android.view.View;

public final class BalanceClickListener implements View.OnClickListener {
    public final Sun_BalanceActivity activity;
    public final int selector;

    public BalanceClickListener(Sun_BalanceActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Selector 0 means back; every other value, such as 1 or 7, runs the top-up handler.
        switch (selector) {
            case 0:
                Sun_BalanceActivity.handleBackClick(activity, view);
                return;
            default:
                Sun_BalanceActivity.handleTopUpClick(activity, view);
                return;
        }
    }
}
