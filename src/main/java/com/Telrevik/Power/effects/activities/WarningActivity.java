/*
 * Full-screen warning screen that can block the back button. On create it stores itself in
 * SingletonHelper.activityWarning so the splash can reach it. Back does nothing when the "isDead"
 * extra is true, or when the url_check string resource is not contained in a fixed constant.
 * Otherwise it closes and, if the splash left the pending flag set, starts the main screen once
 * and clears the flag.
 */
package com.Telrevik.Power.effects.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.Telrevik.Power.effects.MainBaseApplication;
import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.helpers.PlayStoresHelper;
import com.Telrevik.Power.effects.helpers.SingletonHelper;

public class WarningActivity extends Activity {
    /**
     * From the launching intent's "isDead" extra, false when absent; when true, back never closes
     * this screen.
     */
    private boolean isDead;

    /**
     * Set by the splash when its delay ends while this screen is current.
     */
    public boolean isPendingMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before anything else so the splash's handler can find this instance through
        // the singleton.
        SingletonHelper.getInstance().activityWarning = this;

        isDead = getIntent().getBooleanExtra("isDead", false);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_warning);
    }

    @Override
    protected void onPause() {
        MainBaseApplication.getInstance().setCurrentActivity(null);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainBaseApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    public void onBackPressed() {
        if (isDead) {
            return;
        }

        // Leaving is only allowed when the configured check URL matches the expected one
        if (!"https://raw.githubusercontent.com/example-user/example-repo/master/online.json".contains(getString(R.string.url_check))) {
            return;
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        // The flag is cleared before the main screen starts, so later back presses do not open it
        // again.
        if (SingletonHelper.getInstance().activityWarning.isPendingMain) {
            SingletonHelper.getInstance().activityWarning.isPendingMain = false;
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    public void openDevPage(View view) {
        // Opens the store listing for a fixed developer name through PlayStoresHelper.
        PlayStoresHelper.openPlayStore(this, "ExampleDeveloper");
    }
}
