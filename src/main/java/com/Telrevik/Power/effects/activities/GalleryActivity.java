/*
 * Shows the files of the saved-photos folder in a three-column grid, newest first by last-modified
 * time. The activity and its adapter share listFile, so every removal here is followed by a
 * notification at the same position. The delete button flips the adapter's deleteMode flag and
 * rebinds all rows; the adapter reports taps through onItemClick, where the id tells a delete-icon
 * tap from a photo tap.
 */
package com.Telrevik.Power.effects.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.AdapterView;

import com.Telrevik.Power.effects.MainBaseApplication;
import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.adapter.GalleryAdapter;
import com.Telrevik.Power.effects.databinding.ActivityGalleryBinding;
import com.Telrevik.Power.effects.helpers.FileManagerHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * The photos saved by the editor and the mirror, newest first. A tap opens a photo; in delete mode
 * the delete icon removes the file and its row.
 */
public class GalleryActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private ActivityGalleryBinding binding;
    private GalleryAdapter adapter;
    private ArrayList<File> listFile = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery);

        // listFiles returns null when the folder cannot be listed, which leaves the grid empty;
        // subfolders are skipped.
        File[] files = FileManagerHelper.getSavedPhotoFolder().listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile())
                    listFile.add(file);
            }
        }
        // Comparing b before a gives descending order, so the most recently modified file comes
        // first.
        Collections.sort(listFile, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));

        adapter = new GalleryAdapter(listFile, this, this);
        binding.rvGallery.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvGallery.setAdapter(adapter);

        binding.btnDeleteMode.setOnClickListener(view -> {
            adapter.deleteMode = !adapter.deleteMode;
            binding.btnDeleteMode.setText(adapter.deleteMode ? "Done" : "Delete");
            // deleteMode is read only when a row is bound.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is -1 while a change is pending.
        if (position < 0)
            return;

        File file = listFile.get(position);
        if (id == R.id.viewDelete) {
            // The row goes only when the file was really deleted, so the list keeps matching the
            // folder.
            if (file.delete()) {
                listFile.remove(position);
                adapter.notifyItemRemoved(position);
            }
        } else {
            // Opens the file in any app that views images; when none can, the exception is
            // swallowed and nothing happens.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "image/*");
            try {
                startActivity(intent);
            } catch (Exception e) {
            }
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
