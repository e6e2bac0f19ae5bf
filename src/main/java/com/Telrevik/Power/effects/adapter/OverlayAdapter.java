/*
 * Shows asset image paths as thumbnails in a RecyclerView and keeps one selected row. A tap stores
 * that row's position and rebinds all rows so only that row gets the selected background. It then
 * passes the position and path to the listener given to the constructor.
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

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class OverlayAdapter extends RecyclerView.Adapter<OverlayAdapter.ViewHolder> {
    ArrayList<String> files;
    Context context;
    FrameObjectChangedListener frameObjectChangedListener;
    RecyclerView recycleView;
    /**
     * Highlighted row, or -1 when none, so no row matches on bind until the first tap.
     */
    private int selectedIndex;
    /**
     * Holds resource ids, not colour values, since they go to setBackgroundResource.
     */
    private int colorDefault;
    private int colorSelected;


    public OverlayAdapter(Context context, ArrayList<String> files, FrameObjectChangedListener frameObjectChangedListener) {
        this.context = context;
        this.files = files;
        this.frameObjectChangedListener=frameObjectChangedListener;
        colorDefault = R.color.d_while;
        colorSelected = R.color.primary;
        selectedIndex = -1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recycleView) {
        this.recycleView = recycleView;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame, parent, false);
        return new ViewHolder( view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.render(position);
        // Both branches set the background, because a recycled holder would otherwise keep an
        // earlier row's highlight.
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
           ImageView frameImage;
           View view;

        public ViewHolder(View itemView) {
            super(itemView);
            frameImage = itemView.findViewById(R.id.frameImage);
            view=itemView.findViewById(R.id.frameView);
        }

        public void render(final int position) {

            final String url = "file:///android_asset/" + files.get(position);
            final String file=files.get(position);
            Picasso.with(context).load(url).into(frameImage);

            itemView.setOnClickListener(v -> {
                selectedIndex = position;
                // The full refresh clears the old highlight and paints the new one.
                notifyDataSetChanged();
                // The listener gets the path without the asset prefix.
                frameObjectChangedListener.onIndexChanged(position,file);
            });
        }
    }

   public interface FrameObjectChangedListener {
        void onIndexChanged(int position, String file);
    }
}
