/*
 * Shows the variants of one filter pack as thumbnails and reports the chosen variant to
 * EffectFragment. The pack is either a File folder on disk or an asset path String. Four parallel
 * lists are built from its data, data2, data3 and demo subfolders. Each list gets a null at index
 * 0 for the "none" entry, and data2 and data3 are padded to the length of data so one position
 * indexes them all. Only the File lists or only the String lists are filled, and each method picks
 * its branch by which lists are non-null or by fileFilter's type. The initial selection comes from
 * FilterParamObject.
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
import com.Telrevik.Power.effects.fragments.EffectFragment;
import com.Telrevik.Power.effects.helpers.AssetsHelper;
import com.Telrevik.Power.effects.helpers.ResourceHelper;
import com.Telrevik.Power.effects.objects.FilterParamObject;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("InflateParams")
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {
    EffectFragment effectFragment;

    ArrayList<File> filterFiles;
    ArrayList<File> filterFiles2;
    ArrayList<File> filterFiles3;
    ArrayList<File> filterDemo;
    ArrayList<String> sfilterFiles;
    ArrayList<String> sfilterFiles2;
    ArrayList<String> sfilterFiles3;
    ArrayList<String> sfilterDemo;
    /**
     * Either a File or a String; any other type fails the String cast in the constructor with
     * ClassCastException.
     */
    Object fileFilter;

    RecyclerView recycleView;
    View selectedListItem;
    Context context;
    FilterParamObject filterParamObject;

    private int selectedIndex;

    int colorDefault;
    int colorSelected;

    public FilterAdapter(Context context, EffectFragment effectFragment, Object fileFilter, FilterParamObject filterParamObject) {
        this.context = context;
        this.effectFragment = effectFragment;
        this.fileFilter = fileFilter;
        this.filterParamObject = filterParamObject;

        if (this.fileFilter instanceof File) {
            File folderFilter = (File) fileFilter;
            this.filterFiles = ResourceHelper.getResFiles(folderFilter.getPath() + "/data");
            this.filterFiles2 = ResourceHelper.getResFiles(folderFilter.getPath() + "/data2");
            this.filterFiles3 = ResourceHelper.getResFiles(folderFilter.getPath() + "/data3");
            this.filterDemo = ResourceHelper.getResFiles(folderFilter.getPath() + "/demo");

            // The leading null is the "none" slot and shifts each real file up by one, so position
            // n maps to entry n-1 of the folder listing.
            this.filterFiles.add(0, null);
            this.filterFiles2.add(0, null);
            this.filterFiles3.add(0, null);
            this.filterDemo.add(0, null);

            // Padding example: 5 data files and 2 data2 files give sizes 6 and 3 after the leading
            // null, so this loop adds 3 nulls. A longer data2 is not trimmed. filterDemo is not
            // padded; render shows the "none" icon when the demo list is shorter.
            for (int i = filterFiles2.size(); i < filterFiles.size(); i++) {
                filterFiles2.add(null);
            }

            for (int i = filterFiles3.size(); i < filterFiles.size(); i++) {
                filterFiles3.add(null);
            }
        } else {
            String folderFilter = (String) this.fileFilter;
            this.sfilterFiles = AssetsHelper.getListFilesAndFolders(context, folderFilter + "/data");
            this.sfilterFiles2 = AssetsHelper.getListFilesAndFolders(context, folderFilter + "/data2");
            this.sfilterFiles3 = AssetsHelper.getListFilesAndFolders(context, folderFilter + "/data3");
            this.sfilterDemo = AssetsHelper.getListFilesAndFolders(context, folderFilter + "/demo");

            this.sfilterFiles.add(0, null);
            this.sfilterFiles2.add(0, null);
            this.sfilterFiles3.add(0, null);
            this.sfilterDemo.add(0, null);

            for (int i = sfilterFiles2.size(); i < sfilterFiles.size(); i++) {
                sfilterFiles2.add(null);
            }

            for (int i = sfilterFiles3.size(); i < sfilterFiles.size(); i++) {
                sfilterFiles3.add(null);
            }
        }

        // The highlight colours are fixed here, not passed in.
        this.colorDefault = R.color.d_while;
        this.colorSelected = R.color.primary;

        selectedIndex = filterParamObject.getPosition();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        recycleView = recyclerView;
    }

    @Override
    public FilterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_filter, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.render(position);

        // Set on every bind because recycled rows keep their old background.
        if (selectedIndex == position) {
            holder.itemView.setBackgroundResource(colorSelected);
        } else {
            holder.itemView.setBackgroundResource(colorDefault);
        }
    }

    @Override
    public int getItemCount() {
        // The count includes the "none" slot, so a folder with 4 data files gives 5 rows.
        if (filterFiles != null) {
            return filterFiles.size();
        } else {
            return sfilterFiles.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView filterImage;
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            filterImage = itemView.findViewById(R.id.filterImage);
            this.view = itemView;
        }

        public void render(int position) {
            // The position is stored as the tag and read back by onClickListener. Both tag and
            // listener are reset on each bind because holders are recycled.
            view.setTag(position);
            view.setOnClickListener(onClickListener);
            if (filterFiles != null) {
                try {
                    // An index past the demo list throws IndexOutOfBoundsException, and the catch
                    // below shows the "none" icon.
                    File path = filterDemo.get(position);
                    if (path == null) {
                        filterImage.setImageResource(R.drawable.ic_none_photo);
                    } else {
                        Picasso.with(context).load(path).into(filterImage);
                    }
                } catch (Exception e) {
                    filterImage.setImageResource(R.drawable.ic_none_photo);
                }
            } else {
                try {
                    String path = sfilterDemo.get(position);
                    if (path == null) {
                        filterImage.setImageResource(R.drawable.ic_none_photo);
                    } else {
                        // The android_asset URI prefix lets Picasso load the thumbnail from the
                        // app's bundled assets.
                        path = "file:///android_asset/" + path;
                        Picasso.with(context).load(path).into(filterImage);
                    }
                } catch (Exception e) {
                    filterImage.setImageResource(R.drawable.ic_none_photo);
                }
            }
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag holds an Integer, so toString and parseInt recover the position.
            int position = Integer.parseInt(view.getTag().toString());
            selectedIndex = position;
            // Rebinds all rows so the highlight moves to the new selection.
            notifyDataSetChanged();
            selectedListItem = view;

            if (fileFilter instanceof File) {
                // Sends the folder name, the full paths of the three data files, the position and
                // the mode. A missing file gives null, so position 0 always sends three nulls.
                effectFragment.onFilterSelected(
                        ((File) fileFilter).getName(),
                        filterFiles.get(position) == null ? null : filterFiles.get(position).getPath(),
                        filterFiles2.get(position) == null ? null : filterFiles2.get(position).getPath(),
                        filterFiles3.get(position) == null ? null : filterFiles3.get(position).getPath(),
                        position, filterParamObject.getMode());
            } else {
                // The asset branch sends the pack's asset path as the name and the asset-relative
                // file paths unchanged.
                effectFragment.onFilterSelected(
                        (String) fileFilter,
                        sfilterFiles.get(position),
                        sfilterFiles2.get(position),
                        sfilterFiles3.get(position),
                        position, filterParamObject.getMode());
            }
        }
    };
}
