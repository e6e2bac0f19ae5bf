/*
 * Serves a pack folder from a local ConfigServer, started once per class. Before each test, that
 * folder's online.json is loaded into the shared singleton. The tests check that the store lists
 * the config's filter packs and downloads the first one into its pack folder. They also check that
 * the Installed tab shows and removes packs, and that a pack with no archive is reported and
 * leaves nothing installed. download() polls the looper with short sleeps, so results posted from
 * other threads can arrive.
 */
package com.Telrevik.Power.effects.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.helpers.ResourceHelper;
import com.Telrevik.Power.effects.helpers.SingletonHelper;
import com.Telrevik.Power.effects.objects.ResFilterObject;
import com.Telrevik.Power.effects.objects.ResObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import configserver.ConfigServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store lists the config's packs, downloads one into place, and Installed removes it. */
@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {
    private static ConfigServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ConfigServer.start(new File(ConfigServer.DEFAULT_FOLDER));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void loadConfig() throws Exception {
        String json = new String(Files.readAllBytes(Paths.get(ConfigServer.DEFAULT_FOLDER, "online.json")), StandardCharsets.UTF_8);
        SingletonHelper.getInstance().getOnlineConfig().loadDataFromJson(json, true);
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static ShopActivity openShop(int tab) {
        // The "tab" extra sets the store's opening tab, for example TAB_FILTERS or TAB_INSTALLED.
        Intent intent = new Intent(context(), ShopActivity.class).putExtra("tab", tab);
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return shop;
    }

    private static File packFolder(ResObject pack) {
        // A pack lives at its type's resource path plus its name. The test checks that exact
        // location.
        return new File(ResourceHelper.getResourcePath(context(), pack.getTypeName()), pack.getName());
    }

    /** Clicks Download and runs the main looper until the screen closes or a toast appears. */
    private static void download(ResDialogActivity dialog) throws Exception {
        dialog.findViewById(R.id.btnDownload).performClick();
        // Runs at most 200 rounds of 50 ms, about 10 seconds. It stops early once the dialog
        // finishes (success) or any toast appears (failure).
        for (int i = 0; i < 200 && !dialog.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void filterPackDownloadsAndShowsInInstalled() throws Exception {
        ShopActivity shop = openShop(ShopActivity.TAB_FILTERS);
        RecyclerView list = shop.findViewById(R.id.recyclerView);
        ResFilterObject first = SingletonHelper.getInstance().getOnlineConfig().getResFilterObjects().get(0);
        // Row 0 shows the first filter pack in the config, so the list follows config order.
        assertEquals(first.getDisplayName(), ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());

        shadowOf(shop).clearNextStartedActivities(); // e.g. the warning the app's own config fetch opens
        list.getChildAt(0).performClick();
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(ResDialogActivity.class.getName(), next.getComponent().getClassName());
        // Compared by name because the selected object may not be the instance taken from the
        // config.
        assertEquals(first.getName(), SingletonHelper.getInstance().selectedResObject.getName());

        ResDialogActivity dialog = Robolectric.buildActivity(ResDialogActivity.class, next).setup().get();
        download(dialog);
        assertTrue(dialog.isFinishing());
        File folder = packFolder(first);
        // A finished download leaves an icon file plus data and demo folders in the pack folder.
        assertTrue(new File(folder, "icon").isFile());
        assertTrue(new File(folder, "data").isDirectory());
        assertTrue(new File(folder, "demo").isDirectory());

        shop.findViewById(R.id.tabInstalled).performClick();
        shadowOf(getMainLooper()).idle();
        View row = list.getChildAt(0);
        assertEquals(first.getDisplayName(), ((TextView) row.findViewById(R.id.name)).getText().toString());
        // The Installed row reports the pack's size in megabytes with the " Mb" suffix.
        assertTrue(((TextView) row.findViewById(R.id.size)).getText().toString().endsWith(" Mb"));
    }

    @Test
    public void installedRemoveDeletesThePack() throws Exception {
        // Builds an installed pack "old_pack" by hand: a data folder and a one-byte icon. mkdirs
        // returning true shows the folder did not exist beforehand.
        File folder = new File(ResourceHelper.getResourcePath(context(), "Filters"), "old_pack");
        assertTrue(new File(folder, "data").mkdirs());
        Files.write(new File(folder, "icon").toPath(), new byte[]{1});

        ShopActivity shop = openShop(ShopActivity.TAB_INSTALLED);
        RecyclerView list = shop.findViewById(R.id.recyclerView);
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        assertFalse(folder.exists());
        // After removal the list is empty, so "old_pack" must have been the only installed pack.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, shop.findViewById(R.id.notFound).getVisibility());
    }

    @Test
    public void missingZipIsReportedAndInstallsNothing() throws Exception {
        ResObject broken = null;
        for (ResObject pack : SingletonHelper.getInstance().getOnlineConfig().getResFilterObjects())
            if (pack.getName().equals("broken_pack"))
                broken = pack;
        // The served config must contain a pack named "broken_pack"; otherwise the test stops
        // here.
        assertNotNull(broken);
        SingletonHelper.getInstance().selectedResObject = broken;

        // No intent is passed, so the dialog works from the selectedResObject set just above.
        ResDialogActivity dialog = Robolectric.buildActivity(ResDialogActivity.class).setup().get();
        download(dialog);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("failed"));
        // On failure the dialog stays open, shows a toast containing "failed" and creates no pack
        // folder.
        assertFalse(dialog.isFinishing());
        assertFalse(packFolder(broken).exists());
    }
}
