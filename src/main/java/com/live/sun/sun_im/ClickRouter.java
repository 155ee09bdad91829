/*
 * Single click listener class whose shared constants each send a click to one static handler on
 * the gift dialog, main, match, match result or mine screen. The kind fixed at construction picks
 * the handler in onClick. Kinds 4 to 7 go to four separate balance-dialog handlers on the match
 * result screen, in the order C, D, A, B.
 */
package com.live.sun.sun_im;

import android.view.View;

import com.live.sun.sun_main.Sun_MainActivity;
import com.live.sun.sun_match.Sun_MatchActivity;
import com.live.sun.sun_match.Sun_MatchFragment;
import com.live.sun.sun_match.Sun_MatchResultActivity;
import com.live.sun.sun_mine.sun_fragment.Sun_MineFragment;

public final class ClickRouter implements View.OnClickListener {
    /**
     * Shared instances with kinds 0 through 8 in order; reusing them avoids building a new
     * listener for every view.
     */
    public static final ClickRouter giftClick = new ClickRouter(0);
    public static final ClickRouter mainClick = new ClickRouter(1);
    public static final ClickRouter matchClick = new ClickRouter(2);
    public static final ClickRouter matchFragmentClick = new ClickRouter(3);
    public static final ClickRouter matchResultClick = new ClickRouter(4);
    public static final ClickRouter matchResultSecondClick = new ClickRouter(5);
    public static final ClickRouter matchResultThirdClick = new ClickRouter(6);
    public static final ClickRouter matchResultFourthClick = new ClickRouter(7);
    public static final ClickRouter mineClick = new ClickRouter(8);
    public final int kind;

    /**
     * Any kind outside 0 to 7 acts like 8 and reaches the mine-screen handler, so a new route
     * needs its own case before the default.
     */
    public ClickRouter(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Case numbers must match the constants above: for example, matchResultClick has kind 4
        // and calls onBalanceDialogTapC, not the A handler.
        switch (kind) {
            case 0:
                Sun_GiftDialogFragment.onBalanceClick(view);
                return;
            case 1:
                Sun_MainActivity.onEmptyClick(view);
                return;
            case 2:
                Sun_MatchActivity.onSpeedUpClickSun(view);
                return;
            case 3:
                Sun_MatchFragment.onRuleClick(view);
                return;
            case 4:
                Sun_MatchResultActivity.onBalanceDialogTapC(view);
                return;
            case 5:
                Sun_MatchResultActivity.onBalanceDialogTapD(view);
                return;
            case 6:
                Sun_MatchResultActivity.onBalanceDialogTapA(view);
                return;
            case 7:
                Sun_MatchResultActivity.onBalanceDialogTapB(view);
                return;
            default:
                Sun_MineFragment.onMineViewClick(view);
                return;
        }
    }
}
