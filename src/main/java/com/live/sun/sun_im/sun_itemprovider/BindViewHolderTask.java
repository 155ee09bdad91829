/*
 * A Runnable that holds a view holder and a branch number, and when run passes the holder to one
 * of three static send methods on Sun_TeamMessageItemProvider$bindMessageContentViewHolder$1$1$1,
 * chosen by that number.
 */
package com.live.sun.sun_im.sun_itemprovider;

import io.rong.imkit.widget.adapter.ViewHolder;

public final class BindViewHolderTask implements Runnable {

    public final ViewHolder holder;
    public final int branch;

    public BindViewHolderTask(ViewHolder holder, int branch) {
        this.branch = branch;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // A branch of 0 calls sendHowToBeAnswer and 1 calls sendCancelSubscribeAnswer; any other
        // value, such as 2 or -1, falls through to sendWhyAmIAnswer.
        switch (this.branch) {
            case 0:
                Sun_TeamMessageItemProvider$bindMessageContentViewHolder$1$1$1.sendHowToBeAnswer(this.holder);
                break;
            case 1:
                Sun_TeamMessageItemProvider$bindMessageContentViewHolder$1$1$1.sendCancelSubscribeAnswer(this.holder);
                break;
            default:
                Sun_TeamMessageItemProvider$bindMessageContentViewHolder$1$1$1.sendWhyAmIAnswer(this.holder);
                break;
        }
    }
}
