/*
 * Stand-in for the SVGAPlayer library (not served): reads an .svga asset. The app's placeholder assets hold the bytes
 * of one PNG image, which becomes the single frame of the SVGAVideoEntity. As in the real library, the result is
 * delivered on the main thread (posted, so it never runs inside the caller's frame); a missing or unreadable asset
 * reports onError.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

public class SVGAParser {
    private static final int FPS = 20;
    private static final SVGAParser SHARED = new SVGAParser(null);

    private volatile Context context;

    public SVGAParser(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    /** playCallback receives the audio files of an animation; the placeholder assets have none. */
    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        Context ctx = context;
        Bitmap bitmap = null;
        if (ctx != null) {
            try (InputStream in = ctx.getAssets().open(name)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                bitmap = null;
            }
        }
        if (callback == null) {
            return;
        }
        if (bitmap == null) {
            new Handler(Looper.getMainLooper()).post(callback::onError);
        } else {
            SVGAVideoEntity entity = new SVGAVideoEntity(Collections.singletonList(bitmap), FPS);
            new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(entity));
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> file);
    }
}
