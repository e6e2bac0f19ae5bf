/*
 * Tests the editor's effect panel under Robolectric, hosted by EditorActivity as in the app. setUp
 * paints a two-colour photo, saves it as a PNG and opens the editor on it. It then wraps the
 * fragment's result handler so that each bitmap is both recorded and passed on to the editor. The
 * helpers lay out a recycler, click one row or tab, and drain the main looper so the posted work
 * finishes. Each test compares the recorded results with the photo, with each other, or with what
 * the editor shows.
 */
package com.Telrevik.Power.effects.fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.activities.EditorActivity;
import com.Telrevik.Power.effects.activities.EditorActivityTest;
import com.Telrevik.Power.effects.adapter.FilterAdapter;
import com.Telrevik.Power.effects.helpers.ResourceHelper;
import com.Telrevik.Power.effects.interfaces.HandleResult;
import com.Telrevik.Power.effects.objects.FilterParamObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class EffectFragmentTest {
    /**
     * Every bitmap the wrapped handler receives, in arrival order; click returns the last one.
     */
    private final ArrayList<Bitmap> results = new ArrayList<>();
    private Bitmap photo;
    private EditorActivity activity;
    private EffectFragment fragment;

    /**
     * The panel as the editor hosts it, on a 200x150 photo of two colours; each result still
     * reaches the editor.
     */
    @Before
    public void setUp() throws Exception {
        photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF4080C0);
        // The right half (x 100 to 199) gets a second colour, so samples at x=50 and x=150 read
        // one colour each.
        for (int x = 100; x < 200; x++) for (int y = 0; y < 150; y++) photo.setPixel(x, y, 0xFFC06040);
        File file = EditorActivityTest.png(File.createTempFile("photo", ".png"), photo);
        activity = Robolectric.buildActivity(EditorActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(file))).setup().get();
        // Runs the work the activity posted to the main looper before the fragment is looked up.
        idle();
        fragment = (EffectFragment) activity.getSupportFragmentManager().findFragmentById(R.id.effect_fragment_container);
        // The editor's own handler is kept and called from the wrapper, so the editor still
        // updates its image; the check of iv_photo depends on this.
        HandleResult editor = fragment.handleResult;
        fragment.handleResult = new HandleResult() {
            public void onSuccessful(Object param) { results.add((Bitmap) param); editor.onSuccessful(param); }
            // Failures are dropped, so a failed click adds nothing and click returns an earlier
            // result, or throws if the list is empty.
            public void onFail(Object param) { }
        };
    }

    private void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    private View item(int recyclerId, int position) {
        RecyclerView recycler = fragment.getView().findViewById(recyclerId);
        recycler.scrollToPosition(position);
        // Without a measure and layout pass the recycler binds no holders, and
        // findViewHolderForAdapterPosition returns null; a 480x120 pass binds the rows now in
        // view.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 120);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private Bitmap click(int recyclerId, int position) {
        item(recyclerId, position).performClick();
        idle();
        // The newest result; a click that produced nothing returns the previous one.
        return results.get(results.size() - 1);
    }

    private void tab(int id) {
        fragment.getView().findViewById(id).performClick();
        idle();
    }

    // sign 1: no channel darker than the photo (screen); -1: none lighter (multiply); some change
    private void assertBlend(Bitmap result, int sign) {
        boolean changed = false;
        for (int x = 0; x < 200; x += 5) for (int y = 0; y < 150; y += 5) {
            int a = photo.getPixel(x, y), b = result.getPixel(x, y);
            // Shifts 0, 8 and 16 read blue, green and red; alpha is not checked. For example, with
            // sign 1 a channel going from 64 to 80 gives d=16, which passes and marks the result
            // changed.
            for (int shift = 0; shift < 24; shift += 8) {
                int d = ((b >> shift) & 255) - ((a >> shift) & 255);
                assertTrue(d * sign >= 0);
                changed |= d != 0;
            }
        }
        assertTrue(changed);
    }

    @Test
    public void fxItemsGiveTheirEffectAndSlotZeroThePhoto() {
        Bitmap fx1 = click(R.id.recyclerEffect, 1);
        Bitmap fx5 = click(R.id.recyclerEffect, 5);
        assertFalse(fx1.sameAs(fx5));
        assertFalse(fx1.sameAs(photo));
        ImageView shown = activity.findViewById(R.id.iv_photo);
        // The very bitmap from the last click must be the one on screen, not a copy.
        assertSame(fx5, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        assertTrue(click(R.id.recyclerEffect, 0).sameAs(photo));
    }

    @Test
    public void fxHas22DistinctEffects() {
        HashSet<String> seen = new HashSet<>();
        for (int i = 1; i <= 22; i++) {
            // Calls setFilterCopy directly, skipping the list, and keys each result by its two
            // half samples. The 22 keys plus the photo's own key must make 23, so no two effects
            // match, and none matches the photo, at those points.
            Bitmap fx = fragment.setFilterCopy(i, photo);
            seen.add(fx.getPixel(50, 75) + "/" + fx.getPixel(150, 75));
        }
        seen.add(photo.getPixel(50, 75) + "/" + photo.getPixel(150, 75));
        assertEquals(23, seen.size());
    }

    @Test
    public void borderOverlayAndTextureBlend() {
        tab(R.id.tabBorder);
        Bitmap border = click(R.id.recyclerEffect, 1);
        // The corner must be white, while the centre pixel still matches the photo.
        assertEquals(Color.WHITE, border.getPixel(0, 0));
        assertEquals(photo.getPixel(100, 75), border.getPixel(100, 75));
        tab(R.id.tabOverlay);
        // Overlay may only lighten (sign 1) and texture only darken (sign -1).
        assertBlend(click(R.id.recyclerEffect, 1), 1);
        tab(R.id.tabTexture);
        assertBlend(click(R.id.recyclerEffect, 1), -1);
    }

    @Test
    public void filterPacksApplyAndReopenWithTheirPick() throws Exception {
        File pack = new File(ResourceHelper.getResourcePath(activity, "Filters"), "mine");
        // Copies the "warm" asset pack into Filters/mine so that it is listed as a downloaded
        // pack.
        for (String path : new String[]{"icon", "data/1.png", "data2/1.png", "demo/1.png"}) {
            File file = new File(pack, path);
            file.getParentFile().mkdirs();
            try (InputStream in = activity.getAssets().open("filters/warm/" + path); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
        }
        tab(R.id.tabFilters);
        item(R.id.recyclerFilterType, 1).performClick(); // first asset pack
        idle();
        assertFalse(click(R.id.recyclerFilter, 1).sameAs(photo));
        assertTrue(click(R.id.recyclerFilter, 0).sameAs(photo));

        item(R.id.recyclerFilterType, 0).performClick(); // the downloaded pack
        idle();
        assertFalse(click(R.id.recyclerFilter, 1).sameAs(photo));
        // Leaving the downloaded pack and returning must still mark row 1, the last pick, with the
        // primary colour.
        item(R.id.recyclerFilterType, 1).performClick();
        item(R.id.recyclerFilterType, 0).performClick();
        idle();
        int primary = activity.getResources().getColor(R.color.primary);
        assertEquals(primary, ((ColorDrawable) item(R.id.recyclerFilter, 1).getBackground()).getColor());
        assertNotEquals(primary, ((ColorDrawable) item(R.id.recyclerFilter, 0).getBackground()).getColor());
    }

    @Test
    public void filterAdapterPadsData2AndData3WithNullsAndRowsPastTheDemosClick() throws Exception {
        Context context = activity;
        File folder = new File(context.getCacheDir(), "pad");
        // Three data files, one data2 file, one demo file and no data3 folder.
        for (String path : new String[]{"data/a", "data/b", "data/c", "data2/a", "demo/a"}) {
            new File(folder, path).getParentFile().mkdirs();
            new File(folder, path).createNewFile();
        }
        ArrayList<String> layers = new ArrayList<>();
        // Records the three layer paths in place of applying a filter.
        EffectFragment capture = new EffectFragment() {
            @Override
            public void onFilterSelected(String f, String data, String data2, String data3, int position, int mode) {
                layers.add(data + "|" + data2 + "|" + data3);
            }
        };
        FilterAdapter adapter = new FilterAdapter(context, capture, folder, new FilterParamObject());
        // Four rows for three data files.
        assertEquals(4, adapter.getItemCount());
        for (int position : new int[]{1, 3}) {
            // Binds holders directly, without a recycler, so each row's click listener is set.
            FilterAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
            adapter.onBindViewHolder(holder, position);
            holder.itemView.performClick();
        }
        assertEquals(folder + "/data/a|" + folder + "/data2/a|null", layers.get(0));
        // Position 3 is past the single data2 file, so data2 is null, as data3 is for both rows.
        assertEquals(folder + "/data/c|null|null", layers.get(1));
    }
}
