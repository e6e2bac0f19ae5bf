/*
 * Opens store pages and other links with an ACTION_VIEW intent.
 */
package com.Telrevik.Power.effects.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PlayStoresHelper {
    public static void openPlayStore(Context context, String developer) {
        // The developer name is URI-encoded so that spaces and symbols survive in the query; the
        // package name in openPlayApp is appended as it is.
        openUrl(context, "https://play.google.com/store/apps/developer?id=" + Uri.encode(developer));
    }

    public static void openPlayApp(Context context, String packageName) {
        openUrl(context, "https://play.google.com/store/apps/details?id=" + packageName);
    }

    public static void openUrl(Context context, String url) {
        // Failures, such as having no app that handles the URL, are silently ignored.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
