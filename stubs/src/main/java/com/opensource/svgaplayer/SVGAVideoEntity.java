/*
 * Stand-in for the SVGAPlayer library (not served): the decoded animation. The app's placeholder .svga assets hold
 * one PNG image, so an entity holds its frames as bitmaps (here one) and the frame rate they are played at.
 */
package com.opensource.svgaplayer;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.List;

public class SVGAVideoEntity {
    private final List<Bitmap> frameBitmaps;
    private final int fps;

    SVGAVideoEntity(List<Bitmap> frameBitmaps, int fps) {
        this.frameBitmaps = Collections.unmodifiableList(frameBitmaps);
        this.fps = fps;
    }

    public int getFrames() {
        return frameBitmaps.size();
    }

    public int getFPS() {
        return fps;
    }

    Bitmap frame(int index) {
        return frameBitmaps.get(Math.max(0, Math.min(index, frameBitmaps.size() - 1)));
    }
}
