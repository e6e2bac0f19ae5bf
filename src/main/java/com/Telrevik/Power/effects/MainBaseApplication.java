/*
 * Application subclass that stores itself as a static instance, gives its base context to
 * SingletonHelper and fetches a JSON config from BuildConfig.CONFIG_ONLINE_URL. The response is
 * saved to preferences, parsed into SingletonHelper's online config and then checked. When the
 * request URI, the config URL or the parsed config fails those checks, openWarning launches
 * WarningActivity with an isDead flag. openWarning uses the activity stored through
 * setCurrentActivity for its fade transition.
 */
package com.Telrevik.Power.effects;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import com.Telrevik.Power.effects.activities.WarningActivity;
import com.Telrevik.Power.effects.helpers.PreferenceHelper;
import com.Telrevik.Power.effects.helpers.SingletonHelper;
import com.Telrevik.Power.effects.utils.Constants;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * app base application
 */

public class MainBaseApplication extends MultiDexApplication {
    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static MainBaseApplication application;
    /**
     * Blocks overlapping requests; it stays true from the start of a request until onSuccess or
     * onFailure runs.
     */
    private boolean isLoading;
    private Activity mCurrentActivity = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the getInstance() call two lines down, which would otherwise return
        // null.
        application = this;
        SingletonHelper.getInstance().context = getBaseContext();
        getInstance().loadOnlineConfig();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and up this replaces the VM policy with one that only detects file URI
            // exposure; with no penalty set, violations are logged rather than fatal.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            builder.detectFileUriExposure();
            StrictMode.setVmPolicy(builder.build());
        }

        // Show the warning screen when the config URL does not match the expected resource strings
        try {
            // If either substring is missing, openWarning(true) runs; both must be present to skip
            // it. Resource lookup failures are ignored.
            if (!BuildConfig.CONFIG_ONLINE_URL.contains(getString(R.string.url_check))) {
                openWarning(true);
            } else {
                if (!BuildConfig.CONFIG_ONLINE_URL.contains(getString(R.string.xpart))) {
                    openWarning(true);
                }
            }
        } catch (Exception ignored) {

        }
    }

    public static MainBaseApplication getInstance() {
        return application;
    }

    public void loadOnlineConfig() {
        if (isLoading) {
            return;
        }
        try {
            isLoading = true;
            AsyncHttpClient client = new AsyncHttpClient();

            client.get(BuildConfig.CONFIG_ONLINE_URL, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    try {
                        // The raw JSON is saved before parsing, so the stored copy remains even if
                        // loadDataFromJson throws.
                        String json = new String(responseBody, "UTF-8");
                        PreferenceHelper.saveString(getApplicationContext(), Constants.TBA_ONLINE_SAVED, json);
                        SingletonHelper.getInstance().getOnlineConfig().loadDataFromJson(json, true);

                        // The URI check runs first and passes isDead true; the banned or
                        // unofficial cases pass false.
                        if (!getRequestURI().toString().contains(getString(R.string.xxx))) {
                            openWarning(true);
                        } else if (SingletonHelper.getInstance().getOnlineConfig().isBannedApp() ||
                                SingletonHelper.getInstance().getOnlineConfig().getIdAdObject().getUnofficial() > 0) {
                            openWarning(false);
                        }

                    } catch (NoClassDefFoundError | Exception e) {

                    }

                    // Reset after the try, so a swallowed parse error, NoClassDefFoundError
                    // included, still allows a later reload.
                    isLoading = false;
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    isLoading = false;
                }
            });

        } catch (Exception e) {
            Log.e("TAG", e.getMessage());
        }
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(Activity mCurrentActivity) {
        this.mCurrentActivity = mCurrentActivity;
    }

    public void openWarning(boolean isDead) {
        try {
            // Closes any warning screen that is already open; a null field or other failure is
            // ignored.
            SingletonHelper.getInstance().activityWarning.finish();
        } catch (Exception e) {
        }

        try {
            Intent page = new Intent(getBaseContext(), WarningActivity.class);
            page.putExtra("isDead", isDead);
            // Needed because startActivity is called on the application context, not on an
            // activity.
            page.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(page);
            // Runs after startActivity, so with no recorded activity the exception is swallowed
            // but the warning screen still opens.
            getCurrentActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
}
