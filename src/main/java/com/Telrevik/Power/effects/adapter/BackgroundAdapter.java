/*
 * RecyclerView adapter for a grid of background images with single selection. Each String item is
 * an asset path loaded through Picasso. Every other item is cast to File and loaded from disk.
 * Tapping a cell records its position as selected, rebinds every row so only that cell's frame is
 * highlighted, and reports the position and item to the listener.
 */
package com.Telrevik.Power.effects.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Telrevik.Power.effects.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("InflateParams")
public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ViewHolder> {

    private Context context;
    private RecyclerView recycleView;
    private BackgroundObjectChangedListener backgroundObjectChangedListener;
    /**
     * -1 means no cell is highlighted.
     */
    private int selectedIndex;
    /**
     * Both colors are resource ids, not color values, which is why they are applied with
     * setBackgroundResource.
     */
    private int colorSelected;
    private int colorDefault;
    private ArrayList<Object> files;

    public BackgroundAdapter(Context context, ArrayList<Object> files, BackgroundObjectChangedListener backgroundObjectChangedListener) {
        this.context = context;
        this.files = files;
        this.backgroundObjectChangedListener = backgroundObjectChangedListener;
        colorDefault = R.color.d_while;
        colorSelected = R.color.primary;
        selectedIndex = -1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recycleView) {
        this.recycleView = recycleView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.render(position);
        // Both branches set the background, so a recycled holder never keeps a stale highlight.
        if (selectedIndex == position) {
            holder.view.setBackgroundResource(colorSelected);
        } else {
            holder.view.setBackgroundResource(colorDefault);
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        ImageView bgImage;

        public ViewHolder(View view) {
            super(view);
            bgImage = view.findViewById(R.id.image_view_collage_icon);
            this.view = view.findViewById(R.id.viewBackgroundType);
        }

        public void render(int position) {
            final Object item = files.get(position);
            if (item instanceof String) {
                String assetFolder = "file:///android_asset/" + item;
                Picasso.with(context).load(assetFolder).into(bgImage);
            } else {
                // Any item that is not a String must be a File, or this cast throws
                // ClassCastException.
                File file = (File) item;
                Picasso.with(context).load(file).into(bgImage);
            }
            // The listener captures the position at bind time. notifyDataSetChanged rebinds every
            // row, which clears the old highlight and draws the new one.
            itemView.setOnClickListener((view) -> {
                selectedIndex = position;
                notifyDataSetChanged();
                backgroundObjectChangedListener.onIndexChanged(position, item);
            });
        }
    }

    public interface BackgroundObjectChangedListener {
        void onIndexChanged(int position, Object item);
    }
}
