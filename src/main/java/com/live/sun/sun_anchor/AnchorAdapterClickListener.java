/*
 * Forwards a click on an anchor list item to one of two static handlers on Sun_AnchorAdapter,
 * passing along the adapter, the item's bean and the clicked view.
 */
package com.live.sun.sun_anchor;

import android.view.View;

import com.live.sun.sun_bean.Sun_AnchorItemBean;

public final class AnchorAdapterClickListener implements View.OnClickListener {
    public final int index;
    public final Sun_AnchorAdapter adapter;
    public final Sun_AnchorItemBean bean;

    public AnchorAdapterClickListener(Sun_AnchorAdapter adapter, Sun_AnchorItemBean bean, int index) {
        this.index = index;
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 selects the item handler. Every other value, not only 1, falls through to the
        // call handler.
        switch (index) {
            case 0: {
                Sun_AnchorAdapter.dispatchItemClick(adapter, bean, view);
                break;
            }
            default: {
                Sun_AnchorAdapter.dispatchCallClick(adapter, bean, view);
                break;
            }
        }
    }
}
