/*
 * Lists filter packs in one RecyclerView, downloaded folders first and bundled asset folders after
 * them. Both lists are joined into data, and each row branches on the runtime type of its entry. A
 * File is a downloaded folder whose icon loads from disk; a String is an asset path loaded through
 * the android_asset URI. Tapping a row passes that same File or String to
 * EffectFragment.onFilterClick. update replaces both lists and rebinds every row.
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
import com.Telrevik.Power.effects.fragments.EffectFragment;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("InflateParams")
public class FilterTypeAdapter extends RecyclerView.Adapter<FilterTypeAdapter.ViewHolder> {
    EffectFragment effectFragment;

    ArrayList<File> filterFiles;
    ArrayList<String> offlineFilter;
    ArrayList<Object> data;

    Context context;

    public FilterTypeAdapter(Context context, EffectFragment effectFragment, ArrayList<File> filterFiles, ArrayList<String> offlineFilter) {
        this.context = context;
        this.effectFragment = effectFragment;

        this.filterFiles = filterFiles;
        this.offlineFilter = offlineFilter;

        // The order sets the positions: with 2 downloads and 3 asset folders, positions 0 and 1
        // are Files and 2 to 4 are Strings.
        this.data = new ArrayList<>();
        this.data.addAll(this.filterFiles);
        this.data.addAll(this.offlineFilter);
    }

    public void update(ArrayList<File> filterFiles, ArrayList<String> offlineFilter) {
        this.filterFiles = filterFiles;
        this.offlineFilter = offlineFilter;

        // Builds a fresh list in the same order as the constructor, then rebinds.
        this.data = new ArrayList<>();
        this.data.addAll(this.filterFiles);
        this.data.addAll(this.offlineFilter);

        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter_type, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.render(data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View viewItemShopFilter;
        ImageView filterIcon;
        TextView filterName;

        public ViewHolder(View itemView) {
            super(itemView);

            viewItemShopFilter = itemView.findViewById(R.id.viewItemShopFilter);
            filterIcon = itemView.findViewById(R.id.filterIcon);
            filterName = itemView.findViewById(R.id.filterName);
        }

        public void render(Object fileFilterObject) {
            if (fileFilterObject instanceof File) {  //download
                final File folderFilter = (File) fileFilterObject;

                filterName.setText(folderFilter.getName());

                // The icon is a file named "icon", without an extension, inside the pack folder.
                File fileIcon = new File(folderFilter.getPath() + "/icon");
                Picasso.with(context).load(fileIcon).into(filterIcon);

                // The click listener is replaced on each bind because holders are reused for other
                // positions.
                viewItemShopFilter.setOnClickListener(view -> effectFragment.onFilterClick(folderFilter));
            } else { //offline
                final String folderFilter = (String) fileFilterObject;

                // Removes every "filters/" occurrence for display, so "filters/abc" shows as
                // "abc".
                String filterNameToDisplay = folderFilter.replace("filters/", "");
                filterName.setText(filterNameToDisplay);

                String fileIcon = "file:///android_asset/" + folderFilter + "/icon";
                Picasso.with(context).load(fileIcon).into(filterIcon);

                viewItemShopFilter.setOnClickListener(view -> effectFragment.onFilterClick(folderFilter));
            }
        }
    }
}
