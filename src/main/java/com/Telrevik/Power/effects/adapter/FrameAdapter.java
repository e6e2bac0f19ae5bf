/*
 * Shows a list of frame images, each either an asset path string or a File, and tracks one
 * selected entry. A tap stores the tapped position in selectedIndex and redraws every row, so
 * onBindViewHolder paints the selected row with the highlight background and all others with the
 * default. It then passes the position and the raw entry to the listener.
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
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ViewHolder> {


    /**
     * The list is kept by reference, so the caller's later changes to it show on the next redraw.
     * selectedIndex starts at -1, which matches no position, so no row is highlighted at first.
     */
    public FrameAdapter(Context context, ArrayList<Object> files, FrameObjectChangedListener frameObjectChangedListener) {
        this.context = context;
        this.files = files;
        this.frameObjectChangedListener = frameObjectChangedListener;
        colorDefault = R.color.d_while;
        colorSelected = R.color.primary;
        selectedIndex=-1;

    }

    RecyclerView recycleView;
    Context context;
    ArrayList<Object> files;
    private int colorSelected;
    private int colorDefault;
    private int selectedIndex;
    FrameObjectChangedListener frameObjectChangedListener;

    /**
     * Called with the tapped position and the same String or File object that is held in the list.
     */
    public interface FrameObjectChangedListener {
        public void onIndexChanged(int position, Object obj);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recycleView) {
        this.recycleView = recycleView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.render(position);
        // Both branches set a background because recycled rows still carry the background of the
        // row they showed before.
        if(selectedIndex==position){
            holder.view.setBackgroundResource(colorSelected);
        }else {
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

        public void render(int pos) {
            Object obj = files.get(pos);
            if (obj instanceof String) {
                String fileName = "file:///android_asset/" + obj;
                Picasso.with(context).load(fileName).into(frameImage);
            } else {
                File file = (File) obj;
                Picasso.with(context).load(file).into(frameImage);
            }

            itemView.setOnClickListener((view) -> {
                selectedIndex=pos;
                // notifyDataSetChanged rebinds all rows, which clears the old highlight and draws
                // the new one in the same pass.
                notifyDataSetChanged();
                frameObjectChangedListener.onIndexChanged(pos, obj);
            });
        }
    }


}
