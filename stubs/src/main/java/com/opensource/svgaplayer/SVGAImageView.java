/*
 * Stand-in for the SVGAPlayer library (not served): an ImageView that plays the SVGADrawable set on it, repeating
 * it `loops` times (0 or less: for ever). An entity of one frame simply shows that frame.
 */
package com.opensource.svgaplayer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private int loops;
    private ValueAnimator animator;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    /** Plays the SVGADrawable from its first frame. */
    public void startAnimation() {
        stopAnimation();
        Drawable d = getDrawable();
        if (!(d instanceof SVGADrawable)) {
            return;
        }
        SVGADrawable drawable = (SVGADrawable) d;
        SVGAVideoEntity entity = drawable.getVideoItem();
        drawable.setCurrentFrame(0);
        int frames = entity.getFrames();
        if (frames <= 1) {
            return;
        }
        ValueAnimator a = ValueAnimator.ofInt(0, frames - 1);
        a.setInterpolator(new LinearInterpolator());
        a.setDuration(frames * 1000L / Math.max(1, entity.getFPS()));
        a.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        a.addUpdateListener(animation -> drawable.setCurrentFrame((Integer) animation.getAnimatedValue()));
        animator = a;
        a.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }
}
