/*
 * Dispatches clicks on the mine fragment's menu to ten numbered static handlers on
 * Sun_MineFragment. The handler is chosen by an int selector fixed at construction, and the
 * fragment and clicked view are passed through.
 */
package com.live.sun.sun_mine.sun_fragment;

import android.view.View;

public final class MineFragmentClickListener implements View.OnClickListener {
    public final Sun_MineFragment fragment;
    public final int selector;

    public MineFragmentClickListener(Sun_MineFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0 through 8 call the handler with the same number; 9 and every out-of-range
        // value, such as 12 or -1, call onMenuItem9, so an eleventh item needs a new case placed
        // before default.
        switch (selector) {
            case 0:
                Sun_MineFragment.onMenuItem0(fragment, view);
                return;
            case 1:
                Sun_MineFragment.onMenuItem1(fragment, view);
                return;
            case 2:
                Sun_MineFragment.onMenuItem2(fragment, view);
                return;
            case 3:
                Sun_MineFragment.onMenuItem3(fragment, view);
                return;
            case 4:
                Sun_MineFragment.onMenuItem4(fragment, view);
                return;
            case 5:
                Sun_MineFragment.onMenuItem5(fragment, view);
                return;
            case 6:
                Sun_MineFragment.onMenuItem6(fragment, view);
                return;
            case 7:
                Sun_MineFragment.onMenuItem7(fragment, view);
                return;
            case 8:
                Sun_MineFragment.onMenuItem8(fragment, view);
                return;
            default:
                Sun_MineFragment.onMenuItem9(fragment, view);
                return;
        }
    }
}
