/*
 * Converts density-independent sizes to pixels and reads the screen width in pixels.
 */
package com.Telrevik.Power.effects.helpers;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;

public class AndroidHelper {
    public static int getScreenWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static float convertDpToPixel(float dp, Context context) {
        // For example, 72 dp at density 3.0 gives 216.0; any rounding is left to the caller.
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
