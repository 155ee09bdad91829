/*
 * Forwards clicks on the anchor info screen's photo and video tabs to static handlers in
 * Sun_AnchorInfoActivity$initDataSun$1, passing the stored binding along with the clicked view.
 */
package com.live.sun.sun_anchor;

import android.view.View;

import com.live.sun.databinding.SunActivityAnchorInfoBinding;

public final class AnchorInfoBindingClickListener implements View.OnClickListener {
    public final int index;
    public final SunActivityAnchorInfoBinding binding;

    public AnchorInfoBindingClickListener(SunActivityAnchorInfoBinding binding, int index) {
        this.index = index;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 is the photo tab. Any other value, negative or large, is treated as the video
        // tab.
        switch (index) {
            case 0: {
                Sun_AnchorInfoActivity$initDataSun$1.onPhotoTabClick(binding, view);
                break;
            }
            default: {
                Sun_AnchorInfoActivity$initDataSun$1.onVideoTabClick(binding, view);
                break;
            }
        }
    }
}
