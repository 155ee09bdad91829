/*
 * Stand-in for the AndroidAutoSize library (not served): rewrites the density of a Resources so that the screen's
 * width spans the given number of design dp. The font scale follows the system's unless AutoSizeConfig excludes it.
 */
package me.jessyan.autosize;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private AutoSizeCompat() {
    }

    public static void autoConvertDensityBaseOnWidth(Resources resources, float designWidthInDp) {
        if (resources == null || designWidthInDp <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = metrics.widthPixels / designWidthInDp;
        float fontScale = AutoSizeConfig.getInstance().isExcludeFontScale() || system.density == 0
                ? 1f : system.scaledDensity / system.density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
        Configuration configuration = resources.getConfiguration();
        configuration.screenWidthDp = (int) (metrics.widthPixels / density);
        configuration.screenHeightDp = (int) (metrics.heightPixels / density);
    }
}
