/*
 * Forwards clicks on the anchor list fragment's language and rank views to static handlers on
 * Sun_AnchorListFragment, choosing by an index fixed when the listener is built.
 */
package com.live.sun.sun_anchor;

import android.view.View;

public final class AnchorListClickListener implements View.OnClickListener {
    public final int index;
    public final Sun_AnchorListFragment fragment;

    public AnchorListClickListener(Sun_AnchorListFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the language handler; every other index reaches the rank handler.
        switch (index) {
            case 0: {
                Sun_AnchorListFragment.onLangClick(fragment, view);
                break;
            }
            default: {
                Sun_AnchorListFragment.onRankClick(fragment, view);
                break;
            }
        }
    }
}
