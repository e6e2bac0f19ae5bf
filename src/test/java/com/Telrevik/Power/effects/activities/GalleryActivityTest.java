/*
 * Writes two 4x4 PNGs into the saved-photo folder with different modification times, then opens
 * the gallery. It checks that the newer photo is listed first and that tapping it sends an
 * ACTION_VIEW for that file. In delete mode, the first row's delete view removes that file from
 * disk and from the adapter. The count checks expect these two files to be the only ones in the
 * folder.
 */
package com.Telrevik.Power.effects.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.helpers.FileManagerHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The gallery lists the saved photos, opens one, and deletes one in delete mode. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    @Test
    public void galleryListsOpensAndDeletesSavedPhotos() throws Exception {
        File folder = FileManagerHelper.getSavedPhotoFolder();
        String[] names = {"older.png", "newer.png"};
        for (int i = 0; i < 2; i++) {
            File file = new File(folder, names[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Sets older.png to 1,000,000 ms and newer.png to 2,000,000 ms. Because newer.png is
            // expected at row 0, the list must be sorted newest first.
            file.setLastModified(1000000L * (i + 1));
        }

        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops intents queued during startup, so the next started activity is the one the photo
        // tap fires.
        shadowOf(activity).clearNextStartedActivities();
        RecyclerView list = activity.findViewById(R.id.rvGallery);
        assertEquals(2, list.getChildCount());

        list.getChildAt(0).findViewById(R.id.ivPhoto).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getData().getPath().endsWith("newer.png"));

        activity.findViewById(R.id.btnDeleteMode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 still shows newer.png, so that file is the one deleted and older.png must remain.
        View delete = list.getChildAt(0).findViewById(R.id.viewDelete);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, folder.listFiles().length);
        assertTrue(new File(folder, "older.png").exists());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
