/*
 * Opens the mirror screen on EditorActivityTest's half-red, half-blue photo, using its static
 * helpers. It checks that the shown picture is mirrored left to right and that an effect keeps it
 * symmetric. It also checks that the transparency bar and layer selection stay in step, and that
 * Save keeps the photo's 200x150 size.
 */
package com.Telrevik.Power.effects.activities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.helpers.SingletonHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.Telrevik.Power.effects.activities.EditorActivityTest.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class MirrorImageActivityTest {

    /**
     * Compares every pixel with the one at width-1-x in the same row; for width 200, column 0 is
     * paired with 199. The first mismatch fails the test.
     */
    static void assertSymmetric(Bitmap bitmap) {
        for (int y = 0; y < bitmap.getHeight(); y++)
            for (int x = 0; x < bitmap.getWidth(); x++)
                assertEquals(bitmap.getPixel(bitmap.getWidth() - 1 - x, y), bitmap.getPixel(x, y));
    }

    @Test
    public void mirroredPictureTextOpacityAndSave() throws Exception {
        ActivityController<MirrorImageActivity> controller = Robolectric.buildActivity(MirrorImageActivity.class, photoIntent()).setup();
        MirrorImageActivity activity = controller.get();
        idle();
        assertSame(activity, SingletonHelper.getInstance().activityMirror);

        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_photo)).getDrawable()).getBitmap();
        assertSymmetric(shown);
        assertEquals(Color.RED, shown.getPixel(0, 75));
        // Red at both edges shows the red left half was mirrored over the blue right half.
        assertEquals(Color.RED, shown.getPixel(199, 75));

        // An FX of the effects panel applies to the mirrored picture.
        activity.findViewById(R.id.btn_effect).performClick();
        idle();
        RecyclerView effects = activity.findViewById(R.id.recyclerEffect);
        // Effect position 1 is clicked without scrolling, which needs its holder to be bound
        // already.
        effects.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        Bitmap fx = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.iv_photo)).getDrawable()).getBitmap();
        assertSymmetric(fx);
        // The effect must change pixel colours; the left edge is no longer pure red.
        assertNotEquals(Color.RED, fx.getPixel(0, 75));

        activity.onResultTextBitmap(solid(60, 20, Color.MAGENTA));
        // A newly added text layer becomes selectedLayer.
        View text = activity.selectedLayer;
        SeekBar bar = activity.findViewById(R.id.seekbar_transparent);
        bar.setProgress(bar.getMax() / 2);
        // Progress at half of max gives the selected layer an alpha of 0.5, within 0.01.
        assertEquals(0.5f, text.getAlpha(), 0.01f);
        // Selecting a layer sets the bar to its opacity.
        activity.onResultTextBitmap(solid(10, 10, Color.CYAN));
        // The second layer becomes selected at full opacity, so the bar goes back to max.
        assertEquals(bar.getMax(), bar.getProgress());
        // A touch at (1,1) lands inside the first, 60x20 layer and selects it again. The bar then
        // shows that layer's earlier half opacity.
        text.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(bar.getMax() / 2, bar.getProgress());

        Bitmap saved = savedOne(activity);
        assertEquals(200, saved.getWidth());
        assertEquals(150, saved.getHeight());
    }
}
