package com.Telrevik.Power.effects.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.helpers.PlayStoresHelper;
import com.Telrevik.Power.effects.objects.PromotionObject;
import com.squareup.picasso.Picasso;

/**
 * Shows one promotion's photo; a tap opens its link. The caller sets the fields before the view is
 * created.
 */
public class PromotionFragment extends Fragment {

    public int pos;
    public PromotionObject promotionObject;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_promotion, container, false);
        ImageView ivPromotion = rootView.findViewById(R.id.ivPromotion);

        if (promotionObject != null) {
            Picasso.with(getContext()).load(promotionObject.getPhoto()).into(ivPromotion);

            // Links containing a path are opened as URLs, anything else as a Play Store package
            ivPromotion.setOnClickListener(view -> {
                if (promotionObject.getLink().contains("/")) {
                    PlayStoresHelper.openUrl(getContext(), promotionObject.getLink());
                } else {
                    PlayStoresHelper.openPlayApp(getContext(), promotionObject.getLink());
                }
            });
        }

        return rootView;
    }
}
