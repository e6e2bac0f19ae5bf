/*
 * Checks the home screen against an online config set up in a @Before method. That config, with
 * two promotions and three filter packs, is loaded into the shared singleton before the activity
 * starts. The pager counts must match it, and each tile, button and drawer row must start its
 * intended screen or intent. click() performs the click, runs the looper and returns the next
 * started activity. Startup intents are cleared in @Before, so each check reads only the intent of
 * its own click.
 */
package com.Telrevik.Power.effects.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.Telrevik.Power.effects.BuildConfig;
import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.helpers.SingletonHelper;
import com.Telrevik.Power.effects.objects.ResObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's pagers come from the config, its tiles, buttons and drawer rows start their screens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * There are two promotion entries: the first links to a web address and the second to a
     * package-style name. The three resFilter entries give the features pager its count of 3.
     */
    private static final String CONFIG = "{\"promotion\":["
            + "{\"photo\":\"https://config.example/p1\",\"link\":\"https://config.example/promo/\"},"
            + "{\"photo\":\"https://config.example/p2\",\"link\":\"com.example.promo\"}],"
            + "\"resFilter\":[{\"name\":\"warm_tone\",\"link\":\"https://config.example/f1/\"},"
            + "{\"name\":\"cool_tone\",\"link\":\"https://config.example/f2/\"},"
            + "{\"name\":\"soft_light\",\"link\":\"https://config.example/f3/\"}]}";

    /**
     * Read from the config before the activity starts. assertSame then shows that the tile passes
     * on this same object.
     */
    private ResObject firstPack;
    private MainActivity activity;

    @Before
    public void startHome() {
        SingletonHelper.getInstance().getOnlineConfig().loadDataFromJson(CONFIG, true);
        firstPack = SingletonHelper.getInstance().getOnlineConfig().getResFilterObjects().get(0);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // the application's licence check has queued the warning screen
        shadowOf(activity).clearNextStartedActivities();
    }

    private Intent click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private View page(int pagerId, int position, int viewId) {
        ViewPager pager = activity.findViewById(pagerId);
        // Looks up viewId inside the fragment that the pager adapter's getItem returns for the
        // position.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView().findViewById(viewId);
    }

    @Test
    public void homeShowsConfigPagesAndTileOpensPackDialog() {
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.viewPagerFeatures)).getAdapter().getCount());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPagerPromotion)).getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.viewFeaturesTitle).getVisibility());

        Intent next = click(page(R.id.viewPagerFeatures, 0, R.id.ivForeground));
        assertEquals(ResDialogActivity.class.getName(), next.getComponent().getClassName());
        // The first feature tile stores its pack as the selected resource, and ResDialogActivity
        // then opens.
        assertSame(firstPack, SingletonHelper.getInstance().selectedResObject);

        Intent promotion = click(page(R.id.viewPagerPromotion, 0, R.id.ivPromotion));
        assertEquals(Intent.ACTION_VIEW, promotion.getAction());
        // Promotion 0 opens its link unchanged in an ACTION_VIEW intent.
        assertEquals("https://config.example/promo/", promotion.getDataString());
    }

    @Test
    public void editorAndMirrorOpenWithThePickedPhoto() {
        Uri photo = Uri.parse("content://media/external/images/media/7");
        int[] buttons = {R.id.btnEditor, R.id.btnMirror};
        Class<?>[] screens = {EditorActivity.class, MirrorImageActivity.class};
        for (int i = 0; i < 2; i++) {
            Intent pick = click(activity.findViewById(buttons[i]));
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            assertEquals("image/*", pick.getType());
            // The picker result is delivered to the same intent that started the pick, carrying
            // the photo Uri as data.
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), opened.getComponent().getClassName());
            // The screen opened after picking receives the picked Uri as its data.
            assertEquals(photo, opened.getData());
        }
        assertEquals(GalleryActivity.class.getName(), click(activity.findViewById(R.id.btnGallery)).getComponent().getClassName());
        assertEquals(ShopActivity.class.getName(), click(activity.findViewById(R.id.btnStore)).getComponent().getClassName());
    }

    @Test
    public void drawerRowsFireTheirIntents() {
        String pkg = activity.getPackageName();
        Intent rate = click(activity.findViewById(R.id.llRate));
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rating link ends in "id=" plus the app's package name.
        assertTrue(rate.getDataString().endsWith("id=" + pkg));

        Intent share = click(activity.findViewById(R.id.llShare));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(pkg));

        Intent feedback = click(activity.findViewById(R.id.llFeedback));
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto", feedback.getData().getScheme());

        Intent privacy = click(activity.findViewById(R.id.tvPrivacy));
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(activity.getString(R.string.privacy_url), privacy.getDataString());

        click(activity.findViewById(R.id.llAbout));
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        // The About dialog's message includes the build's version name.
        assertTrue(((TextView) about.findViewById(android.R.id.message)).getText().toString().contains(BuildConfig.VERSION_NAME));
    }
}
