/*
 * Forwards a click to a handler on one of two dialog types. The index given at construction picks
 * both the handler and the type that the stored target is cast to.
 */
package com.live.sun.sun_anchor;

import android.view.View;

import com.live.sun.sun_base.Sun_BaseDialogFragment;

public final class AnchorDialogClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public AnchorDialogClickListener(Sun_BaseDialogFragment target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The target must match the index. Index 0 needs a Sun_LuckyVipGiftDialog and any other
        // value needs a Sun_SelectLangPopWindow; otherwise the cast throws ClassCastException.
        switch (index) {
            case 0: {
                Sun_LuckyVipGiftDialog.dispatchGotClick((Sun_LuckyVipGiftDialog) target, view);
                break;
            }
            default: {
                Sun_SelectLangPopWindow.dispatchAllLangClick((Sun_SelectLangPopWindow) target, view);
                break;
            }
        }
    }
}
