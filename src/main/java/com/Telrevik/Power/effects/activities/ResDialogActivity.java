/*
 * Shows one store pack taken from the shared SingletonHelper and installs it when Download is
 * tapped. The zip is fetched with AsyncHttpClient, unpacked into a folder named after the pack,
 * and the screen closes on success. download() disables the button, and its callback either runs
 * unzip() and then finish(), or calls onError(), which shows a toast and re-enables the button for
 * a retry. onCreate must run before download(), because it sets both binding and resObject.
 * onResume and onPause register this screen as the application's current activity and then clear
 * it.
 */
package com.Telrevik.Power.effects.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.Telrevik.Power.effects.MainBaseApplication;
import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.databinding.ActivityResDialogBinding;
import com.Telrevik.Power.effects.helpers.FileManagerHelper;
import com.Telrevik.Power.effects.helpers.ResourceHelper;
import com.Telrevik.Power.effects.helpers.SingletonHelper;
import com.Telrevik.Power.effects.objects.ResObject;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import cz.msebera.android.httpclient.Header;

/**
 * Shows the pack chosen in the store (SingletonHelper.selectedResObject) and downloads it into
 * ResourceHelper.getResourcePath(context, type)/&lt;name&gt;, where the editor and the Installed list
 * find it.
 */
public class ResDialogActivity extends AppCompatActivity {

    /**
     * Set in onCreate; download(), the callbacks and onError all reach the views through it.
     */
    private ActivityResDialogBinding binding;
    /**
     * Read once in onCreate, so the download callbacks keep using the pack that was selected when
     * the screen opened, even if the singleton changes afterwards.
     */
    ResObject resObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_res_dialog);

        resObject = SingletonHelper.getInstance().selectedResObject;

        Picasso.with(this).load(resObject.getCover()).into(binding.ivCover);
        binding.tvName.setText(resObject.getDisplayName());
        // The config gives the size in bytes.
        binding.tvSize.setText(String.format("%.2f", resObject.getSize() / 1024f) + " Kb");

        binding.btnCancel.setOnClickListener(v -> finish());
        binding.btnDownload.setOnClickListener(v -> download());
    }

    /**
     * The button is disabled first so a second tap cannot start a parallel download into the same
     * folder; onError turns it back on, while success closes the screen instead.
     */
    void download() {
        binding.btnDownload.setEnabled(false);
        binding.btnDownload.setText("Downloading...");

        AsyncHttpClient client = new AsyncHttpClient();
        // The whole response arrives as one byte array, so the entire zip is held in memory before
        // unzip reads it; the handler's callbacks update views and show a Toast directly.
        client.get(resObject.getZip(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The target is <resource path for the pack's type name>/<pack name>;
                // ResourceHelper alone decides the base directory.
                File folder = new File(ResourceHelper.getResourcePath(ResDialogActivity.this, resObject.getTypeName()), resObject.getName());
                try {
                    // Existing files with the same entry names are overwritten, because each
                    // FileOutputStream truncates its file.
                    unzip(responseBody, folder);
                } catch (Exception e) {
                    // Nothing half-written stays installed.
                    FileManagerHelper.deleteRecursive(folder);
                    // The return skips finish(), so the user stays on this screen with the button
                    // usable again.
                    onError("The pack " + resObject.getDisplayName() + " is damaged and was not installed");
                    return;
                }
                finish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Reached on network errors and HTTP error statuses; nothing has been written yet,
                // so no folder needs removing.
                onError("Download of " + resObject.getDisplayName() + " failed");
            }
        });
    }

    /**
     * Restores the button to its idle state, undoing what download() set, so the same pack can be
     * tried again.
     */
    void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        binding.btnDownload.setEnabled(true);
        binding.btnDownload.setText("Download");
    }

    /**
     * Streams each entry of the in-memory zip into folder, creating parent directories as it goes,
     * and counts the entries. For example, entries "a/" and "a/b.png" create folder/a, then write
     * folder/a/b.png, giving a count of 2. Any IOException, including the one for zero entries,
     * goes to the caller, which deletes the folder.
     */
    static void unzip(byte[] data, File folder) throws IOException {
        int count = 0;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry entry;
            // One 8192-byte buffer is reused for every entry.
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(folder, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    // A zip may list a file without a directory entry before it, so the parent is
                    // created here as well.
                    file.getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        int n;
                        // read returns -1 at the end of the current entry, so this loop copies one
                        // entry only; getNextEntry then moves to the next one.
                        while ((n = zip.read(buffer)) > 0)
                            out.write(buffer, 0, n);
                    }
                }
                // Directory entries are counted too, so a zip that holds only directories still
                // passes the check below.
                count++;
            }
        }
        // Data that is not a zip reads as one without entries.
        if (count == 0)
            throw new IOException("Not a zip");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on resume and cleared on pause, so the application points at this screen only
        // while it is in the foreground.
        MainBaseApplication.getInstance().setCurrentActivity(this);
    }

    @Override
    protected void onPause() {
        MainBaseApplication.getInstance().setCurrentActivity(null);
        super.onPause();
    }
}
