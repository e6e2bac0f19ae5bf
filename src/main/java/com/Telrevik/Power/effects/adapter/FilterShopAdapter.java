/*
 * Lists downloadable filter resources as cards, each with a name and a cover image. Tapping a card
 * stores its ResFilterObject in SingletonHelper's selectedResObject and then starts
 * ResDialogActivity. The context must be an Activity, because the constructor casts it to read the
 * screen width once, and that width sizes every card.
 */
package com.Telrevik.Power.effects.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.Telrevik.Power.effects.objects.ResFilterObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class FilterShopAdapter extends RecyclerView.Adapter<FilterShopAdapter.ViewHolder> {
    ArrayList<ResFilterObject> resFilterObjects;

    Context context;

    int screenWidth;

    public FilterShopAdapter(Context context, ArrayList<ResFilterObject> resFilterObjects) {
        this.context = context;
        this.resFilterObjects = resFilterObjects;
        // Throws ClassCastException if the context is not an Activity.
        this.screenWidth = AndroidHelper.getScreenWidth((Activity) context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_shop, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.render(resFilterObjects.get(position));
    }

    @Override
    public int getItemCount() {
        return resFilterObjects.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View container;
        ImageView icon;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById(R.id.container);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }

        public void render(final ResFilterObject resFilterObject) {
            try {
                // The font is loaded from assets on every bind. If loading fails, the name keeps
                // its default typeface.
                Typeface typefaceEffectFont = Typeface.createFromAsset(context.getAssets(), "fonts/aqua.ttf");
                name.setTypeface(typefaceEffectFont);
            } catch (Exception e) {

            }

            name.setText(resFilterObject.getDisplayName());
            Picasso.with(context).load(resFilterObject.getCover()).into(icon);

            // The height is a 16:9 box of the screen width plus 3dp. For example, a 1080px width
            // gives 607.5 plus 3dp in pixels, truncated to int.
            container.getLayoutParams().height = (int) ((screenWidth / 16f) * 9 + AndroidHelper.convertDpToPixel(3, context));
            container.setOnClickListener(view -> {
                // Stored before the activity starts, so the selection is already in place when
                // ResDialogActivity launches.
                SingletonHelper.getInstance().selectedResObject = resFilterObject;

                Intent iDialog = new Intent(context, ResDialogActivity.class);
                context.startActivity(iDialog);
            });
        }
    }
}
