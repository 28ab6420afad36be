// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served here: text and unit helpers.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public final class Utils {

    private static final Rect BOUNDS = new Rect();

    private Utils() {
    }

    /** Density-independent pixels to pixels, by the system's display density. */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The height in pixels of [demoText] drawn with [paint]. */
    public static int calcTextHeight(Paint paint, String demoText) {
        paint.getTextBounds(demoText, 0, demoText.length(), BOUNDS);
        return BOUNDS.height();
    }
}
