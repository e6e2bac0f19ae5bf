/*
 * RecyclerView adapter for the list of background categories. The first three String items are
 * drawable resource ids written as decimal text, shown as the fixed "Empty", "Color" and "Photo"
 * entries. Other Strings name asset folders, and File items are directories; both show the "icon"
 * file inside. Clicks report the position and item to the listener without keeping any selection.
 * update swaps in a new list and rebinds everything.
 */
package com.Telrevik.Power.effects.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Telrevik.Power.effects.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("InflateParams")
public class BackgroundTypeAdapter extends RecyclerView.Adapter<BackgroundTypeAdapter.ViewHolder> {

    Context context;
    ArrayList<Object> files;
    BackgroundTypeObjectChangedListener backgroundTypeObjectChangedListener;

    public BackgroundTypeAdapter(Context context, ArrayList<Object> files, BackgroundTypeObjectChangedListener backgroundTypeObjectChangedListener) {
        this.context = context;
        this.files = files;
        this.backgroundTypeObjectChangedListener = backgroundTypeObjectChangedListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.render(position);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View viewBackgroundType;
        View itemType;
        ImageView icon;
        TextView text;
        ImageView backgroundIcon;

        public ViewHolder(View view) {
            super(view);
            viewBackgroundType = view.findViewById(R.id.viewBackgroundType);
            itemType = view.findViewById(R.id.itemType);
            backgroundIcon = view.findViewById(R.id.image_view_collage_icon);
            icon = view.findViewById(R.id.icon);
            text = view.findViewById(R.id.text);
        }

        public void render(int position) {
            // Reset on every bind because holders are recycled; only the first three String items
            // show it again.
            itemType.setVisibility(View.GONE);
            final Object item = files.get(position);
            if (item instanceof String) {
                String folderName = (String) item;

                // The position < 3 rule applies only to String items; a File at positions 0 to 2
                // still takes the File branch.
                if (position < 3) {
                    itemType.setVisibility(View.VISIBLE);
                    // parseInt throws NumberFormatException if one of these first three strings is
                    // not a decimal resource id.
                    int iconResId = Integer.parseInt(folderName);
                    icon.setImageResource(iconResId);

                    switch (position) {
                        case 0:
                            text.setText("Empty");
                            break;
                        case 1:
                            text.setText("Color");
                            break;
                        case 2:
                            text.setText("Photo");
                            break;
                    }
                } else {
                    String assetFolder = "file:///android_asset/" + folderName + "/icon";
                    Picasso.with(context).load(assetFolder).into(backgroundIcon);
                }
            } else {
                File currentFile = (File) item;
                // A File item is treated as a directory, and its child named "icon" is loaded.
                File fileIcon = new File(currentFile.getPath() + "/icon");
                Picasso.with(context).load(fileIcon).into(backgroundIcon);
            }
            // Only the viewBackgroundType view is clickable, not the whole item view.
            viewBackgroundType.setOnClickListener((view) -> {
                backgroundTypeObjectChangedListener.onIndexChanged(position, item);
            });
        }
    }

    /**
     * Replaces the list reference rather than copying it, then rebinds all rows.
     */
    public void update(ArrayList<Object> files) {
        this.files = files;
        notifyDataSetChanged();
    }

    public interface BackgroundTypeObjectChangedListener {
        void onIndexChanged(int position, Object object);
    }
}
