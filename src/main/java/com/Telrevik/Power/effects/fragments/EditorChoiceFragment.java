/*
 * Shows one square tile, half the screen wide, whose picture, caption and tap action come from
 * whichever data field the caller set before the view was created. A CollectionObject tile loads
 * its photo, may show an ad label from the online config and opens its link when tapped. A
 * ResFilterObject tile stores itself in SingletonHelper and starts ResDialogActivity. When neither
 * is set, the tile only shows the demo sticker at index pos of the shared list. Picasso loads each
 * image into ivStickerDemo in the background.
 */
package com.Telrevik.Power.effects.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.activities.ResDialogActivity;
import com.Telrevik.Power.effects.helpers.AndroidHelper;
import com.Telrevik.Power.effects.helpers.PlayStoresHelper;
import com.Telrevik.Power.effects.helpers.SingletonHelper;
import com.Telrevik.Power.effects.objects.CollectionObject;
import com.Telrevik.Power.effects.objects.ResFilterObject;
import com.squareup.picasso.Picasso;

public class EditorChoiceFragment extends Fragment {

    /**
     * Index into SingletonHelper's listStickerDemo. It is read only when both object fields are
     * null.
     */
    public int pos;
    /**
     * Checked first, so it wins over resFilterObject when both are set.
     */
    public CollectionObject collectionObject;
    public ResFilterObject resFilterObject;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_editor_choice, container, false);
        View rootViewContainer = rootView.findViewById(R.id.rootView);
        ImageView ivStickerDemo = rootView.findViewById(R.id.ivStickerDemo);
        ImageView ivForeground = rootView.findViewById(R.id.ivForeground);
        TextView tvContent = rootView.findViewById(R.id.tvContent);
        View viewAdWatermark = rootView.findViewById(R.id.viewAdWatermark);

        // The width comes from the screen width: a 1080 px screen gives a 540 px tile.
        rootViewContainer.getLayoutParams().width = AndroidHelper.getScreenWidth(getActivity()) / 2;
        rootViewContainer.getLayoutParams().height = rootView.getLayoutParams().width;

        if (collectionObject != null) {
            Picasso.with(getContext()).load(collectionObject.getPhotoUrl()).into(ivStickerDemo);
            tvContent.setText(collectionObject.getText());

            // The label follows the online config only at creation time, so a later config change
            // does not update an existing tile.
            if (SingletonHelper.getInstance().getOnlineConfig().isShowAdLabel()) {
                viewAdWatermark.setVisibility(View.VISIBLE);
            } else {
                viewAdWatermark.setVisibility(View.GONE);
            }

            // Links containing a path are opened as URLs, anything else as a Play Store package
            ivForeground.setOnClickListener(view -> {
                if (collectionObject.getLinkUrl().contains("/")) {
                    PlayStoresHelper.openUrl(getContext(), collectionObject.getLinkUrl());
                } else {
                    PlayStoresHelper.openPlayApp(getContext(), collectionObject.getLinkUrl());
                }
            });
        } else if (resFilterObject != null) {
            Picasso.with(getContext()).load(resFilterObject.getCover()).into(ivStickerDemo);
            tvContent.setText(resFilterObject.getDisplayName());

            ivForeground.setOnClickListener(view -> {
                // The choice is passed on through the shared singleton, not Intent extras, so it
                // must be stored before startActivity.
                SingletonHelper.getInstance().selectedResObject = resFilterObject;
                startActivity(new Intent(getActivity(), ResDialogActivity.class));
            });
        } else {
            // Any exception, such as a null list or pos beyond its size (pos 5 in a 3-item list),
            // is swallowed, and the tile stays without picture or caption.
            try {
                Picasso.with(getContext()).load(SingletonHelper.getInstance().listStickerDemo.get(pos)).into(ivStickerDemo);
                tvContent.setText("");
            } catch (Exception e) {

            }

        }

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
