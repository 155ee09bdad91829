/*
 * Click listener that casts its target by kind and passes the click on: 0 to the chat popup's
 * block handler, 1 to the report screen's submit handler, any other kind to the gift dialog's send
 * handler.
 */
package com.live.sun.sun_im;

import android.view.View;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be an instance of the class its kind expects, or onClick throws ClassCastException.
     */
    public final Object target;

    public MultiClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Sun_ChatMoreActionPopWindow.onBlockClick2((Sun_ChatMoreActionPopWindow) target, view);
                break;

            case 1:
                Sun_ChatReportActivity.onSubmitClick((Sun_ChatReportActivity) target, view);
                break;

            default:
                Sun_GiftDialogFragment.onSendGiftClick((Sun_GiftDialogFragment) target, view);
                break;

        }
    }
}
