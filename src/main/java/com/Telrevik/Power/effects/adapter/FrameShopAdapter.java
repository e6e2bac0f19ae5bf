/*
 * Lists shop entries as cards with a cover image and a display name, each sized to a 16:9 box
 * across the screen width. Tapping a card stores its object in the shared SingletonHelper field
 * and then opens ResDialogActivity, which can read the choice from that field.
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
import com.Telrevik.Power.effects.objects.ResFrameObject;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class FrameShopAdapter extends RecyclerView.Adapter<FrameShopAdapter.ViewHolder> {

    Context context;
    ArrayList<ResFrameObject> resFrameObjects;
    int screenWidth;


    /**
     * The context must be an Activity, because it is cast to one to read the screen width once;
     * any other Context throws ClassCastException here.
     */
    public FrameShopAdapter(Context context, ArrayList<ResFrameObject> resFrameObjects) {
        this.context = context;
        this.resFrameObjects = resFrameObjects;
        screenWidth = AndroidHelper.getScreenWidth((Activity) context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.render(resFrameObjects.get(position));
    }

    @Override
    public int getItemCount() {
        return resFrameObjects.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View container;
        ImageView icon;
        TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            container=itemView.findViewById(R.id.container);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }

        public void render(ResFrameObject resFrameObject) {
            // The font is loaded again on every bind. If loading fails, the error is ignored and
            // the name keeps the typeface it already had.
            try {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/aqua.ttf");
                name.setTypeface(typeface);
            } catch (Exception ex) {

            }
            name.setText(resFrameObject.getDisplayName());
            Picasso.with(context).load(resFrameObject.getCover()).into(icon);
            // The card height is 9/16 of the screen width plus 3 dp in pixels, truncated to an
            // int. With a 1080 px screen and 3 dp equal to 9 px, 607.5 + 9 = 616.5, which gives
            // 616. The width is left to the layout.
            container.getLayoutParams().height=(int)(screenWidth*9f/16f+AndroidHelper.convertDpToPixel(3f,context));
            container.setOnClickListener((view)->{
                // The field is set before startActivity so the new screen finds this object when
                // it starts.
                SingletonHelper.getInstance().selectedResObject=resFrameObject;
                Intent intent = new Intent(context, ResDialogActivity.class);
                context.startActivity(intent);
            });
        }
    }
}
