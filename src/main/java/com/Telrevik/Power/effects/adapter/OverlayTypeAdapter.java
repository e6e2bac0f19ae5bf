/*
 * Lists overlay folders with an icon and a name, and hands a tapped entry to a listener; it keeps
 * no selection of its own. Each entry is a folder path under the assets, and its icon is the file
 * named "icon" inside that folder. A null entry is drawn as an empty placeholder.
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
import android.widget.TextView;

import com.Telrevik.Power.effects.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class OverlayTypeAdapter extends RecyclerView.Adapter<OverlayTypeAdapter.ViewHolder> {

    ArrayList<String> overlayFiles;
    Context context;
    FrameShopObjectChangedListener frameShopObjectChangedListener;


    public OverlayTypeAdapter(Context context, ArrayList<String> overlayFiles, FrameShopObjectChangedListener frameShopObjectChangedListener) {
        this.context = context;
        this.overlayFiles = overlayFiles;
        this.frameShopObjectChangedListener = frameShopObjectChangedListener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frame_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.render(position);
    }

    @Override
    public int getItemCount() {
        return overlayFiles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View viewItemShopFrame;
        ImageView frameIcon;
        TextView frameName;

        public ViewHolder(View itemView) {
            super(itemView);
            viewItemShopFrame = itemView.findViewById(R.id.viewItemShopFrame);
            frameIcon = itemView.findViewById(R.id.frameIcon);
            frameName = itemView.findViewById(R.id.frameName);
        }

        public void render(final int position) {
            final String file = overlayFiles.get(position);
            String url="file:///android_asset/" + file + "/icon";
            if (file == null) {
                // Null entries load nothing and show the stock no-photo image with the label
                // "Empty".
                frameIcon.setImageResource(R.drawable.ic_none_photo);
                frameName.setText("Empty");
            } else {
                Picasso.with(context).load(url).into(frameIcon);
                // The label drops the folder prefix, so "overlays/neon" is shown as "neon".
                frameName.setText(file.replace("overlays/",""));
            }

            // The raw entry is passed on with its position, so the listener must accept null for
            // the placeholder row.
            viewItemShopFrame.setOnClickListener(v ->
                    frameShopObjectChangedListener.onIndexChanged(position, file)
            );

        }
    }

    public interface FrameShopObjectChangedListener {
        void onIndexChanged(int position, String file);
    }


}
