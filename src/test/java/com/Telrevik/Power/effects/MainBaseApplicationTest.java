/*
 * Drives the app start against a local config server that serves the www folder. It checks the
 * splash launch, the warning opened at start, the fetched JSON being saved to preferences and
 * parsed into the config, and the splash moving on to the home screen. A second test checks that a
 * failed fetch leaves the previously saved JSON in use. The server is shared by both tests and
 * restarted on www after the failure test, and each test begins with the config object cleared so
 * that it is parsed afresh.
 */
package com.Telrevik.Power.effects;

import android.content.Intent;
import android.os.Looper;

import com.Telrevik.Power.effects.activities.MainActivity;
import com.Telrevik.Power.effects.activities.SplashActivity;
import com.Telrevik.Power.effects.activities.WarningActivity;
import com.Telrevik.Power.effects.helpers.PreferenceHelper;
import com.Telrevik.Power.effects.helpers.SingletonHelper;
import com.Telrevik.Power.effects.objects.OnlineConfigObject;
import com.Telrevik.Power.effects.utils.Constants;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import configserver.ConfigServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start, the online config fetch and its checks, against the stand-in config server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainBaseApplicationTest {
    /**
     * The path is relative, so tests must run with the module folder as the working directory; its
     * online.json is what the saved string is compared against.
     */
    static final File WWW = new File("stubs/configserver/www");
    static ConfigServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ConfigServer.start(WWW);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The config object lives as long as the process; a new start parses it anew.
     */
    @Before
    public void newProcess() throws Exception {
        // Reflection is used because the field is private with no setter; clearing it makes the
        // next getOnlineConfig read the saved JSON again.
        Field field = SingletonHelper.class.getDeclaredField("onlineConfig");
        field.setAccessible(true);
        field.set(SingletonHelper.getInstance(), null);
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about 10 s in all, while running the main looper so
     * the fetch result can be saved; returns "" on timeout.
     */
    static String waitForSavedConfig() throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String saved = PreferenceHelper.getString(RuntimeEnvironment.getApplication(), Constants.TBA_ONLINE_SAVED, "");
            if (saved.length() > 0)
                return saved;
            Thread.sleep(50);
        }
        return "";
    }

    @Test
    public void startFetchesSavesAndParsesConfigThenWarns() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // setup() runs create, start and resume, and the start checks open the warning during
        // these steps.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The placeholder check strings fail: the warning is opened, dead, at the start.
        Intent warning = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WarningActivity.class.getName(), warning.getComponent().getClassName());
        assertTrue(warning.getBooleanExtra("isDead", false));

        // The fetch finishes asynchronously, so the test waits for its saved result.
        String saved = waitForSavedConfig();
        // The saved string must equal the served file byte for byte, decoded as UTF-8.
        assertEquals(new String(Files.readAllBytes(new File(WWW, "online.json").toPath()), "UTF-8"), saved);
        OnlineConfigObject config = SingletonHelper.getInstance().getOnlineConfig();
        assertTrue(config.isLoadOnlineConfigSuccessful());
        // The counts come from the served online.json: 4 filter packs and 2 promotions.
        assertEquals(4, config.getResFilterObjects().size());
        assertEquals(2, config.getListPromotion().size());
        // The request URI check fails too, so the fetch opens the dead warning again.
        warning = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WarningActivity.class.getName(), warning.getComponent().getClassName());
        assertTrue(warning.getBooleanExtra("isDead", false));

        // With no warning in front, the splash opens the home screen after two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // idleFor advances the looper clock, so the delayed post fires without a real two-second
        // wait.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedFetchKeepsSavedConfig() throws Exception {
        // Makes sure a saved config exists even when this test runs first.
        String saved = waitForSavedConfig();
        server.stop();
        try {
            // Serving the target folder instead makes the fetch fail, as the
            // isLoadOnlineConfigSuccessful check below confirms.
            server = ConfigServer.start(new File("target"));
            // Renaming resPattern marks the saved copy, so the test can tell that it was used:
            // parsing then finds no pattern packs while the filter packs stay at 4.
            PreferenceHelper.saveString(RuntimeEnvironment.getApplication(), Constants.TBA_ONLINE_SAVED,
                    saved.replace("\"resPattern\"", "\"unusedPattern\""));
            // Clears the parsed config so the next getOnlineConfig reads the altered saved copy.
            newProcess();
            // Drops activities queued by earlier starts, so the null check below sees only what
            // this fetch starts.
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            MainBaseApplication.getInstance().loadOnlineConfig();
            // Runs a fixed 40 rounds of about 50 ms, because a failed fetch saves nothing to poll
            // for.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            OnlineConfigObject config = SingletonHelper.getInstance().getOnlineConfig();
            assertFalse(config.isLoadOnlineConfigSuccessful());
            assertEquals(0, config.getResPatternObjects().size());
            assertEquals(4, config.getResFilterObjects().size());
            // A failed fetch starts no warning screen.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        } finally {
            server.stop();
            // Restores the www server for other tests even when an assertion fails.
            server = ConfigServer.start(WWW);
        }
    }
}
