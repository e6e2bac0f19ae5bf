/*
 * Shows a splash layout for a fixed delay and then hands control to the main screen. On create it
 * registers itself as the application's current activity, deletes a temp file and sends two media
 * broadcasts, ignoring any failure there. When the delay ends it asks the application which
 * activity is current. If that is the warning screen, it sets that screen's pending flag so the
 * warning screen opens the main screen when dismissed; otherwise it starts the main screen itself.
 * onPause clears the current activity.
 */
package com.Telrevik.Power.effects.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import com.Telrevik.Power.effects.MainBaseApplication;
import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.helpers.FileManagerHelper;
import com.Telrevik.Power.effects.helpers.SingletonHelper;

import java.io.File;

public class SplashActivity extends AppCompatActivity{
    /**
     * Delay in milliseconds before leaving the splash, 2000 being two seconds.
     */
    private static int SA_SPLASH_TIME = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MainBaseApplication.getInstance().setCurrentActivity(this);

        // The window feature has to be requested before setContentView, or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        try {
            File tempFile = FileManagerHelper.getTempFile();

            if (tempFile.exists()) {
                tempFile.delete();
            }

            // Both broadcasts go out whether or not the temp file existed, and any exception in
            // this block is swallowed so the splash still proceeds.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(tempFile)));
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://" + Environment.getExternalStorageDirectory())));
        } catch (Exception ignored) {
        }

        // The check runs when the delay ends, not at creation, so a warning screen that came up
        // during the two seconds is detected.
        new Handler().postDelayed(() -> {

            // If the warning screen is showing, let it open the main screen once it is dismissed
            if (MainBaseApplication.getInstance().getCurrentActivity() instanceof WarningActivity) {
                SingletonHelper.getInstance().activityWarning.isPendingMain = true;
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }

        }, SA_SPLASH_TIME);
    }

    /**
     * Left empty so that back cannot close the splash during the delay.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onPause() {
        MainBaseApplication.getInstance().setCurrentActivity(null);
        super.onPause();
    }
}
