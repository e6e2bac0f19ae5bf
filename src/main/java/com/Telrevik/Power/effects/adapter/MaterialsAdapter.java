/*
 * Lists installed resource packages of four kinds (stickers, frames, patterns and filters) with
 * their icon, name, kind and size, and lets the user delete one. The constructor gathers the
 * package folders once. After a delete, the dialog removes the package from disk and from the
 * list. Both the constructor and the dialog keep the notFound view visible only while the list is
 * empty.
 */
package com.Telrevik.Power.effects.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.helpers.FileManagerHelper;
import com.Telrevik.Power.effects.helpers.ResourceHelper;
import com.Telrevik.Power.effects.objects.ResFilterObject;
import com.Telrevik.Power.effects.objects.ResFrameObject;
import com.Telrevik.Power.effects.objects.ResPatternObject;
import com.Telrevik.Power.effects.objects.ResStickerObject;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("InflateParams")
public class MaterialsAdapter extends RecyclerView.Adapter<MaterialsAdapter.ViewHolder> {

    Context context;
    ArrayList<File> materialsFiles;
    View notFound ;

    /**
     * All disk scanning happens here, once, on the calling thread. Packages installed later appear
     * only in a newly built adapter.
     */
    public MaterialsAdapter(Context context,View notFound) {
        this.context = context;
        this.notFound=notFound;
        ArrayList<File> stickerFiles = ResourceHelper.getResFiles(ResourceHelper.getResourcePath(context, ResStickerObject.getTypeNameStatic()).getPath());

        ArrayList<File> frameFiles = ResourceHelper.getResFiles(ResourceHelper.getResourcePath(context, ResFrameObject.getTypeNameStatic()).getPath());

        ArrayList<File> patternFiles = ResourceHelper.getResFiles(ResourceHelper.getResourcePath(context, ResPatternObject.getTypeNameStatic()).getPath());

        ArrayList<File> filterFiles = ResourceHelper.getResFiles(ResourceHelper.getResourcePath(context, ResFilterObject.getTypeNameStatic()).getPath());



        // Rows keep this order: all stickers, then frames, then patterns, then filters, each group
        // in the order getResFiles returned it.
        materialsFiles = new ArrayList<>();
        materialsFiles.addAll(stickerFiles);
        materialsFiles.addAll(frameFiles);
        materialsFiles.addAll(patternFiles);
        materialsFiles.addAll(filterFiles);

        // size() never goes below zero, so this branch means the list is empty.
        if(materialsFiles.size()<=0){
            notFound.setVisibility(View.VISIBLE);
        }else{
            notFound.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.render(materialsFiles.get(position));
    }

    @Override
    public int getItemCount() {
        return materialsFiles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        TextView type;
        TextView size;
        ImageView delete;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            type = itemView.findViewById(R.id.type);
            delete=itemView.findViewById(R.id.delete);
            size=itemView.findViewById(R.id.size);
        }

        public void render(File file) {
            // Each package folder is expected to hold a file named icon.
            File iconFile = new File(file.getPath() + "/icon");
            Picasso.with(context).load(iconFile).into(icon);
            name.setText(file.getName().replace('_', ' '));
            // The kind label is the name of the package's parent folder.
            type.setText(file.getParentFile().getName());
            // The value from getFileSize is divided by 1024 twice, so 5,242,880 shows as "5.00
            // Mb". String.format uses the default locale, so the decimal separator can be a comma.
            float sizeMb=FileManagerHelper.getFileSize(file);
            sizeMb/=1024;
            sizeMb/=1024;
            size.setText(String.format("%.2f",sizeMb)+" Mb");

            // Each bind sets a new listener, which replaces the one left from the file this row
            // showed before.
            delete.setOnClickListener((view)->{
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("Remove "+file.getParentFile().getName());
                builder.setMessage("Would you like to remove this package: "+file.getName()).setCancelable(true)
                        .setNegativeButton("CLOSE", (dialog, which)->{
                            //Do nothing
                        })
                        .setPositiveButton("REMOVE", (dialog, which)->{
                            // The folder is deleted from disk first. Then the same File object is
                            // removed from the list, and every row is redrawn so the remaining
                            // positions match the list.
                            FileManagerHelper.deleteRecursive(file);
                            materialsFiles.remove(file);
                            notifyDataSetChanged();
                            // This repeats the constructor's empty check, so deleting the last
                            // package shows the notFound view again.
                            if(materialsFiles.size()<=0){
                                notFound.setVisibility(View.VISIBLE);
                            }else{
                                notFound.setVisibility(View.GONE);
                            }

                        }).show();
            });
        }
    }
}
