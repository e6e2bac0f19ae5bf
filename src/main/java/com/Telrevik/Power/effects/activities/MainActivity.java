/*
 * Routes a photo pick to the editor or the mirror: each button starts an image pick with its own
 * request code, and onActivityResult passes the returned Uri as intent data to the matching
 * screen. Gallery and store open directly. The drawer's rows show an about dialog with the build
 * version, write a feedback email, open the app's store page, share a store link as plain text and
 * open the privacy page. Back closes an open drawer before leaving. While in the foreground the
 * screen registers itself as the application's current activity.
 */
package com.Telrevik.Power.effects.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import com.Telrevik.Power.effects.BuildConfig;
import com.Telrevik.Power.effects.MainBaseApplication;
import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.adapter.EditorChoiceAdapter;
import com.Telrevik.Power.effects.adapter.PromotionAdapter;
import com.Telrevik.Power.effects.databinding.ActivityMainBinding;
import com.Telrevik.Power.effects.databinding.ViewNavigationMainBinding;
import com.Telrevik.Power.effects.helpers.PlayStoresHelper;

/**
 * Home screen: editor, mirror, gallery and store buttons, the featured and promotion pagers, and
 * the navigation drawer.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Request codes of the photo pick; the result opens the editor or the mirror.
     */
    private static final int REQUEST_PICK_EDITOR = 1;
    /**
     * The request code alone decides which screen gets the photo; any other code is ignored in
     * onActivityResult.
     */
    private static final int REQUEST_PICK_MIRROR = 2;

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Both buttons share pickPhoto; only the request code differs.
        binding.btnEditor.setOnClickListener(view -> pickPhoto(REQUEST_PICK_EDITOR));
        binding.btnMirror.setOnClickListener(view -> pickPhoto(REQUEST_PICK_MIRROR));
        binding.btnGallery.setOnClickListener(view -> startActivity(new Intent(this, GalleryActivity.class)));
        binding.btnStore.setOnClickListener(view -> startActivity(new Intent(this, ShopActivity.class)));
        binding.btnMenu.setOnClickListener(view -> binding.drawerLayout.openDrawer(GravityCompat.START));

        // Both adapters read the online config as it stands now.
        binding.viewPagerFeatures.setAdapter(new EditorChoiceAdapter(getSupportFragmentManager(), this));
        binding.viewPagerPromotion.setAdapter(new PromotionAdapter(getSupportFragmentManager()));

        // Inflated straight into navigationContainer (attach set to true), so its rows can be
        // wired up at once.
        ViewNavigationMainBinding navigation = ViewNavigationMainBinding.inflate(getLayoutInflater(), binding.navigationContainer, true);

        navigation.llAbout.setOnClickListener(view -> new AlertDialog.Builder(this)
                .setTitle(R.string.app_name)
                .setMessage("Version " + BuildConfig.VERSION_NAME)
                .setPositiveButton("OK", null)
                .show());

        navigation.llFeedback.setOnClickListener(view -> {
            // SENDTO with a mailto address leaves only email apps to handle it; if none is
            // installed the exception is swallowed.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " feedback");
            try {
                startActivity(intent);
            } catch (Exception e) {
            }
        });

        navigation.llRate.setOnClickListener(view -> PlayStoresHelper.openPlayApp(this, getPackageName()));

        navigation.llShare.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Built from the package name, so the shared link always points at this app's own
            // listing.
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
            try {
                startActivity(intent);
            } catch (Exception e) {
            }
        });

        navigation.tvPrivacy.setOnClickListener(view -> PlayStoresHelper.openUrl(this, getString(R.string.privacy_url)));
    }

    /**
     * Lets the user pick an image from any content provider; if no app can handle the pick, the
     * exception is swallowed and nothing opens.
     */
    private void pickPhoto(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        try {
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without a Uri, does nothing.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }

        // The editor and the mirror read the photo from getIntent().getData().
        Intent intent;
        if (requestCode == REQUEST_PICK_EDITOR) {
            intent = new Intent(this, EditorActivity.class);
        } else if (requestCode == REQUEST_PICK_MIRROR) {
            intent = new Intent(this, MirrorImageActivity.class);
        } else {
            return;
        }
        // Only the Uri is passed on; the target screen decodes it in loadPhoto and closes itself
        // if it cannot be read.
        intent.setData(data.getData());
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first instead of leaving the screen.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MainBaseApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        MainBaseApplication.getInstance().setCurrentActivity(null);
        super.onPause();
    }
}
