/*
 * Bitmap utilities for the editor. They decode a pack item from a file or from the assets, draw
 * one bitmap stretched over a copy of another with an optional Porter-Duff mode, render a view
 * into a bitmap, and trim transparent margins.
 */
package com.Telrevik.Power.effects.helpers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.view.View;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class BitmapHelper {
    /**
     * An item of a pack: a File, or a String asset path; null when it can't be read.
     */
    public static Bitmap decodeItem(Context context, Object item) {
        try {
            // Any item that is not a File is cast to a String asset path; anything else throws
            // ClassCastException, which the catch turns into null.
            InputStream in = item instanceof File ? new FileInputStream((File) item) : context.getAssets().open((String) item);
            // decodeStream returns null itself for data it cannot decode, so a null result can
            // come from either path.
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            in.close();
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A copy of src with layer drawn scaled over it (mode null: plain alpha over).
     */
    public static Bitmap drawLayer(Bitmap src, Bitmap layer, PorterDuff.Mode mode) {
        // The copy is a mutable ARGB_8888 bitmap so the Canvas can draw into it while src stays
        // untouched.
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        if (mode != null) {
            paint.setXfermode(new PorterDuffXfermode(mode));
        }
        // A null source rect with a full-size destination stretches the whole layer to the
        // result's size, so a 500x500 overlay over a 1000x800 photo is scaled to 1000x800;
        // FILTER_BITMAP_FLAG smooths that scaling.
        new Canvas(result).drawBitmap(layer, null, new Rect(0, 0, result.getWidth(), result.getHeight()), paint);
        return result;
    }

    public static Bitmap getViewBitmap(View view) {
        // A view that is not laid out yet is measured without constraints and laid out at its
        // wanted size; if it still measures 0, createBitmap throws.
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Crops to the bounds of the pixels that are not fully transparent; a fully transparent
     * bitmap is returned as it is.
     */
    public static Bitmap CropBitmapTransparency(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        int minX = width, minY = height, maxX = -1, maxY = -1;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The top 8 bits are alpha; the unsigned shift keeps them as 0..255, so any alpha
                // above zero counts as content.
                if ((pixels[y * width + x] >>> 24) != 0) {
                    if (x < minX) minX = x;
                    if (x > maxX) maxX = x;
                    if (y < minY) minY = y;
                    if (y > maxY) maxY = y;
                }
            }
        }
        // maxX stays -1 only when no pixel had any alpha.
        if (maxX < 0)
            return source;
        // The bounds are inclusive, hence the +1: content from x=3 to x=7 gives a width of 5.
        return Bitmap.createBitmap(source, minX, minY, maxX - minX + 1, maxY - minY + 1);
    }
}
