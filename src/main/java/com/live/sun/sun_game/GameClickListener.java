/*
 * Sends one click to one of two handlers chosen by kind, so a single listener type serves both the
 * game list fragment and the game adapter.
 */
package com.live.sun.sun_game;

import android.view.View;

import com.live.sun.sun_bean.Sun_ConfigGameInfoBean;

import java.util.List;

public final class GameClickListener implements View.OnClickListener {
    /**
     * A kind of 0 picks the fragment handler with a List payload, and any other value picks the
     * adapter handler with a Sun_ConfigGameInfoBean payload. The target and payload must match
     * that choice, or the casts in onClick throw.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public GameClickListener(Object fragment, Object list, int i) {
        this.kind = i;
        this.target = fragment;
        this.payload = list;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            Sun_GameListFragment$initListenerSun$1.onGameItemClick((Sun_GameListFragment) this.target, (List) this.payload, view);
        } else {
            Sun_GameAdapter.dispatchGameClick((Sun_GameAdapter) this.target, (Sun_ConfigGameInfoBean) this.payload, view);
        }
    }
}
