/*
 * Shows pattern packs as cover cards sized to a 16:9 box on the screen width, and opens a detail
 * screen for the one tapped. Each card shows the pack's display name in a bundled font and its
 * cover loaded by Picasso. A tap puts the pack in the shared SingletonHelper instance and starts
 * ResDialogActivity. The Intent carries no extras, so the pack is handed over only through that
 * shared field.
 */
package com.Telrevik.Power.effects.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.activities.ResDialogActivity;
import com.Telrevik.Power.effects.helpers.AndroidHelper;
import com.Telrevik.Power.effects.helpers.SingletonHelper;
import com.Telrevik.Power.effects.objects.ResPatternObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class PatternShopAdapter extends RecyclerView.Adapter<PatternShopAdapter.ViewHolder> {
    Context context;
    int screenWidth;
    ArrayList<ResPatternObject> resPatternObjects;

    public PatternShopAdapter(Context context, ArrayList<ResPatternObject> resPatternObjects) {
        this.context = context;
        this.resPatternObjects = resPatternObjects;
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        this.screenWidth = AndroidHelper.getScreenWidth((Activity) context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.render(resPatternObjects.get(position));
    }

    @Override
    public int getItemCount() {
        return resPatternObjects.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView name;
        View container;

        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }

        public void render(ResPatternObject resPatternObject) {

            // The font is loaded on each bind; if it cannot be read, the error is ignored and the
            // default typeface stays.
            try {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/aqua.ttf");
                name.setTypeface(typeface);
            } catch (Exception e) {
            }

            name.setText(resPatternObject.getDisplayName());
            Picasso.with(context).load(resPatternObject.getCover()).into(icon);
            // Width times 9/16 plus 3dp: a 1080px-wide screen gives 607.5px plus 3dp in pixels,
            // truncated to an int.
            int height = (int) (screenWidth * 9f / 16f + AndroidHelper.convertDpToPixel(3f, context));
            container.getLayoutParams().height = height;

            container.setOnClickListener(v -> {
                // This is set before startActivity because the Intent does not carry the chosen
                // pack.
                SingletonHelper.getInstance().selectedResObject = resPatternObject;
                Intent intent = new Intent(context, ResDialogActivity.class);
                context.startActivity(intent);
            });
        }


    }
}
