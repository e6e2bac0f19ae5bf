/*
 * Runs the editor screen under Robolectric and checks what its Save writes. The tests build
 * downloaded frame and sticker packs on disk as folders of PNGs, then click through the frame,
 * background, sticker and text panels. After each UI action, idle() lets posted main-looper work
 * run before the next view lookup. The static helpers png, solid, photoIntent, idle, tap and
 * savedOne are also used by MirrorImageActivityTest through a static import. savedOne finds the
 * output by comparing the folder listing before and after Save, so files already in the folder are
 * ignored.
 */
package com.Telrevik.Power.effects.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.fragments.StickerFragment;
import com.Telrevik.Power.effects.helpers.FileManagerHelper;
import com.Telrevik.Power.effects.helpers.ResourceHelper;
import com.Telrevik.Power.effects.helpers.SingletonHelper;
import com.Telrevik.Power.effects.objects.ResFrameObject;
import com.Telrevik.Power.effects.objects.ResStickerObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditorActivityTest {

    /**
     * Creates the parent folders first so nested pack paths such as "ring/icon" can be written.
     * Returns the same file so calls can be chained, as photoIntent does.
     */
    public static File png(File file, Bitmap bitmap) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static Bitmap solid(int width, int height, int color) {
        // ARGB_8888 keeps an alpha channel, which the frame ring's transparent centre needs;
        // eraseColor then sets every pixel to one colour.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * A 200x150 photo, left half red, right half blue, passed as the home screen passes it.
     */
    static Intent photoIntent() throws Exception {
        Bitmap photo = solid(200, 150, Color.RED);
        // Columns 0 to 99 stay red and columns 100 to 199 turn blue. A mirror of the left half is
        // therefore red at both edges, which MirrorImageActivityTest checks.
        for (int x = 100; x < 200; x++) for (int y = 0; y < 150; y++) photo.setPixel(x, y, Color.BLUE);
        File file = File.createTempFile("photo", ".png");
        file.deleteOnExit();
        // A file Uri with ACTION_VIEW is the form the screen reads its photo from.
        return new Intent(Intent.ACTION_VIEW, Uri.fromFile(png(file, photo)));
    }

    static void idle() {
        // Moves the looper clock forward by 100 ms. Delayed tasks due in that window run too, not
        // only those pending now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void tap(RecyclerView list, int position, int viewId) {
        // Scrolling first binds a view holder for the position. findViewHolderForAdapterPosition
        // returns null for an unbound position, and the click would then throw. A position of -1,
        // for example from a failed indexOf, fails the same way.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        idle();
    }

    /**
     * The one file Save added to the saved-photos folder.
     */
    static Bitmap savedOne(BaseEditActivity activity) throws Exception {
        File folder = FileManagerHelper.getSavedPhotoFolder();
        List<String> before = Arrays.asList(folder.list());
        activity.findViewById(R.id.btn_save).performClick();
        idle();
        String[] after = folder.list();
        // Exactly one new file is required; two new files, or none, fail here.
        assertEquals(before.size() + 1, after.length);
        for (String name : after)
            if (!before.contains(name)) try (FileInputStream in = new FileInputStream(new File(folder, name))) {
                return BitmapFactory.decodeStream(in);
            }
        return null;
    }

    @Test
    public void frameBackgroundStickerAndTextAreSaved() throws Exception {
        // A downloaded frame pack (a green ring) and a downloaded sticker pack.
        Context context = RuntimeEnvironment.getApplication();
        // The frame pack "ring" is 20x15 green with pixels 2..17 by 2..12 cleared, which leaves a
        // two-pixel green border. The saved image's green corner at (0,0) comes from this border.
        File framePack = new File(ResourceHelper.getResourcePath(context, ResFrameObject.getTypeNameStatic()), "ring");
        Bitmap ring = solid(20, 15, Color.GREEN);
        for (int x = 2; x < 18; x++) for (int y = 2; y < 13; y++) ring.setPixel(x, y, Color.TRANSPARENT);
        png(new File(framePack, "icon"), ring);
        png(new File(framePack, "ring.png"), ring);
        // The sticker pack "dots" has an 8x8 icon and a single 40x40 yellow sticker.
        File stickerPack = new File(ResourceHelper.getResourcePath(context, ResStickerObject.getTypeNameStatic()), "dots");
        png(new File(stickerPack, "icon"), solid(8, 8, Color.YELLOW));
        png(new File(stickerPack, "dot.png"), solid(40, 40, Color.YELLOW));

        // setup() takes the activity through create, start, resume and visible before any clicks.
        ActivityController<EditorActivity> controller = Robolectric.buildActivity(EditorActivity.class, photoIntent()).setup();
        EditorActivity activity = controller.get();
        idle();
        // The editor registers itself in the shared singleton; TextActivityTest relies on that
        // slot to hand text back.
        assertSame(activity, SingletonHelper.getInstance().activityEditor);

        activity.findViewById(R.id.btn_frame).performClick();
        idle();
        // The row is located through indexOf, so getFrameTypes must hold a File equal to
        // framePack.
        tap(activity.findViewById(R.id.rv_frame_type), activity.getFrameTypes().indexOf(framePack), R.id.viewItemShopFrame);
        tap(activity.findViewById(R.id.rv_frame), 0, R.id.frameView);

        activity.findViewById(R.id.btn_background).performClick();
        idle();
        // Background type 1 opens a dialog; its positive button applies a colour, which leaves a
        // ColorDrawable in iv_background.
        tap(activity.findViewById(R.id.rv_background_type), 1, R.id.viewBackgroundType);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(((ImageView) activity.findViewById(R.id.iv_background)).getDrawable() instanceof ColorDrawable);

        activity.findViewById(R.id.btn_sticker).performClick();
        idle();
        ((GridView) activity.findViewById(R.id.gridSticker)).performItemClick(null, 0, 0);
        // Hands a text bitmap straight to the editor, as TextActivity would on Done.
        activity.onResultTextBitmap(solid(60, 20, Color.MAGENTA));
        idle();
        // Background, photo, frame, then the sticker and the text layers.
        assertEquals(5, ((ViewGroup) activity.findViewById(R.id.viewEditorContainer)).getChildCount());

        Bitmap saved = savedOne(activity);
        // Checks a 4:3 output, the same ratio as the 200x150 photo: 200 times 3 equals 150 times
        // 4.
        assertEquals(saved.getWidth() * 3, saved.getHeight() * 4);
        assertEquals(Color.GREEN, saved.getPixel(0, 0));
        // The text layer ends up centred and above the other layers, so its magenta covers the
        // middle pixel.
        assertEquals(Color.MAGENTA, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void packsAddedInTheStoreShowOnReturn() throws Exception {
        // Checks that a return from the store reloads filter and sticker packs while keeping the
        // sticker pager on its current page.
        EditorActivity activity = Robolectric.buildActivity(EditorActivity.class, photoIntent()).setup().get();
        idle();
        activity.findViewById(R.id.tabFilters).performClick();
        RecyclerView filterTypes = activity.findViewById(R.id.recyclerFilterType);
        // This count is taken before the store adds a pack, as the baseline for the +1 check.
        int filterPacks = filterTypes.getAdapter().getItemCount();
        activity.findViewById(R.id.btn_sticker).performClick();
        idle();
        ViewPager pager = activity.findViewById(R.id.sticker_view_pager);
        assertEquals("Shapes", pager.getAdapter().getPageTitle(pager.getCurrentItem()));

        // In the store: a sticker pack and a filter pack are downloaded, then back.
        activity.findViewById(R.id.btn_sticker_store).performClick();
        // The recorded intent is passed back to receiveResult below, so the result reaches the
        // request the activity made.
        Intent store = shadowOf(activity).getNextStartedActivityForResult().intent;
        Context context = activity;
        // The new sticker pack has only dot.png and no icon file, unlike the one in the first
        // test.
        png(new File(ResourceHelper.getResourcePath(context, ResStickerObject.getTypeNameStatic()), "dots/dot.png"), solid(8, 8, Color.YELLOW));
        png(new File(ResourceHelper.getResourcePath(context, "Filters"), "mine/icon"), solid(8, 8, Color.GRAY));
        shadowOf(activity).receiveResult(store, Activity.RESULT_OK, null);
        idle();

        assertEquals(filterPacks + 1, filterTypes.getAdapter().getItemCount());
        assertEquals("Shapes", pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        for (Fragment page : activity.getSupportFragmentManager().getFragments())
            if (page instanceof StickerFragment) {
                Object sticker = ((GridView) page.getView().findViewById(R.id.gridSticker)).getAdapter().getItem(0);
                CharSequence title = pager.getAdapter().getPageTitle(page.getArguments().getInt("position"));
                // Each sticker page's first item must name its own page title. A page list that
                // shifted after the reload would fail this check.
                assertTrue(sticker + " on page " + title, sticker.toString().contains(title));
            }
    }
}
