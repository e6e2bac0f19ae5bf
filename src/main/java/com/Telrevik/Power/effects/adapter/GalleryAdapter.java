/*
 * Shows files as square, centre-cropped thumbnails and forwards every tap to an
 * AdapterView.OnItemClickListener. The public deleteMode flag decides at bind time whether each
 * row shows its delete control. The listener tells a delete tap from a photo or row tap by the
 * view id it receives.
 */
package com.Telrevik.Power.effects.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.helpers.AndroidHelper;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    private List<File> mDataSet;
    AdapterView.OnItemClickListener listener;
    Context context;
    int maxWidth;
    /**
     * This flag is read only in render. After changing it, the caller must rebind the rows, for
     * example with notifyDataSetChanged, before the delete controls appear or hide.
     */
    public boolean deleteMode;

    public GalleryAdapter(List<File> mDataSet, AdapterView.OnItemClickListener listener, Context context) {
        this.mDataSet = mDataSet;
        this.listener = listener;
        this.context = context;
        // The context must be an Activity because it is cast to one to read the screen width,
        // which is then used as the thumbnail size.
        maxWidth = AndroidHelper.getScreenWidth((Activity) context);
        deleteMode=false;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.render(mDataSet.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        ImageView ivDelete;

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The parent argument is null, and the id argument is the clicked view's id, such
                // as R.id.viewDelete or R.id.ivPhoto. The position comes from getAdapterPosition
                // at click time, so it follows items that have moved since binding.
                listener.onItemClick(null, view, getAdapterPosition(), view.getId());
            }
        };

        public ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
            ivDelete = itemView.findViewById(R.id.viewDelete);
            itemView.findViewById(R.id.viewDelete).setOnClickListener(onClickListener);
            itemView.findViewById(R.id.ivPhoto).setOnClickListener(onClickListener);
            itemView.setOnClickListener((View v) -> listener.onItemClick(null, v, getAdapterPosition(), v.getId()));

        }

        public void render(File file) {

            if(deleteMode)
                ivDelete.setVisibility(View.VISIBLE);
            else
                ivDelete.setVisibility(View.GONE);

            // Each image is scaled to a square with the screen width on both sides and then
            // cropped from the centre, for example 1080 by 1080 pixels on a 1080 px wide screen.
            Picasso.with(context).load(file)
                    .resize(maxWidth, maxWidth)
                    .centerCrop()
                    .into(ivPhoto);
        }

    }
}
