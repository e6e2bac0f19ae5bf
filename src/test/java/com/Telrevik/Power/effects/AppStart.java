package com.Telrevik.Power.effects;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.Telrevik.Power.effects.activities.SplashActivity;
import com.Telrevik.Power.effects.helpers.BitmapHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import configserver.ConfigServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command, not a test: starts the stand-in config server and the app from its
 * launcher as Android would (the Application, then the launcher activity, then each activity the
 * app starts), runs the looper past the splash and the fetch, says which screen is in front and
 * saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    static ConfigServer server;

    /**
     * Up before the Application starts its fetch.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        server = ConfigServer.start(new File(ConfigServer.DEFAULT_FOLDER));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Activity front = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            Intent started;
            while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                    || (started = shadowOf(front).getNextStartedActivity()) != null) {
                Class<? extends Activity> cls = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                front = Robolectric.buildActivity(cls, started).setup().get();
                System.out.println("started: " + cls.getSimpleName());
            }
        }
        System.out.println("Screen in front: " + front.getClass().getSimpleName());
        View screen = front.getWindow().getDecorView();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            BitmapHelper.getViewBitmap(screen).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
