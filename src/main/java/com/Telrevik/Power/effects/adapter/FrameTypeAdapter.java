/*
 * Lists frame packages, where each entry is null, an asset folder path string or a File folder,
 * and shows a name and the package's icon for each. A tap passes the position and the entry to the
 * listener. update swaps in a new list and redraws all rows.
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
public class FrameTypeAdapter extends RecyclerView.Adapter<FrameTypeAdapter.ViewHolder> {

    Context context;
    ArrayList<Object> dataFrame;
    FrameShopObjectChangedListener frameShopObjectChangedListener;

    public FrameTypeAdapter(Context context, ArrayList<Object> dataFrame, FrameShopObjectChangedListener frameShopObjectChangedListener) {
        this.context = context;
        this.dataFrame = dataFrame;
        this.frameShopObjectChangedListener = frameShopObjectChangedListener;
    }

    /**
     * obj is null when the tapped entry is the empty placeholder.
     */
    public interface FrameShopObjectChangedListener {
        public void onIndexChanged(int position, Object obj);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.render(position);
    }

    @Override
    public int getItemCount() {
        return dataFrame.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View viewItemShopFrame;
        TextView frameName;
        ImageView frameIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            viewItemShopFrame = itemView.findViewById(R.id.viewItemShopFrame);
            frameIcon = itemView.findViewById(R.id.frameIcon);
            frameName = itemView.findViewById(R.id.frameName);
        }

        public void render(int pos) {
            Object obj = dataFrame.get(pos);
            // A null entry shows a placeholder icon with the label "Empty" and still gets the
            // click listener below.
            if (obj == null) {
                frameIcon.setImageResource(R.drawable.ic_none_photo);
                frameName.setText("Empty");
            } else {
                if (obj instanceof String) {
                    String filePath = "file:///android_asset/" + obj + "/icon";
                    String pkg = ((String) obj).replace("frames/", "");

                    Picasso.with(context).load(filePath).into(frameIcon);
                    frameName.setText(pkg);
                } else {
                    File file = (File) obj;
                    // A folder named "gold_frame" is labelled "gold frame", and its icon is the
                    // file named icon inside that folder.
                    String name = file.getName().replace('_', ' ');
                    frameName.setText(name);
                    file = new File(file.getPath() + "/icon");
                    Picasso.with(context).load(file).into(frameIcon);
                }

            }
            viewItemShopFrame.setOnClickListener((view) ->
                    frameShopObjectChangedListener.onIndexChanged(pos, obj));
        }
    }

    /**
     * The new list is kept by reference and every row is rebound; no per-item change is worked
     * out.
     */
    public void update(ArrayList<Object> data) {
        this.dataFrame = data;
        notifyDataSetChanged();

    }

}
