/*
 * Builds the pages of a fragment pager once, in the constructor, from the online config held by
 * SingletonHelper. If the ad collection is enabled and has more than two entries, each entry gets
 * its own EditorChoiceFragment. Otherwise, if there are more than two resource filters, up to
 * eight filter pages are made. Failing both, the features title in the given activity is hidden
 * and the pager stays empty. getItem and getCount only read the list built here, and nothing
 * rebuilds it.
 */
package com.Telrevik.Power.effects.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.fragments.EditorChoiceFragment;
import com.Telrevik.Power.effects.helpers.SingletonHelper;
import com.Telrevik.Power.effects.objects.OnlineConfigObject;

import java.util.ArrayList;
import java.util.List;

public class EditorChoiceAdapter extends FragmentPagerAdapter {
    List<EditorChoiceFragment> list = new ArrayList<>();

    public EditorChoiceAdapter(FragmentManager fm, Activity activity) {
        super(fm);

        OnlineConfigObject onlineConfigObject = SingletonHelper.getInstance().getOnlineConfig();
        // The size test is strictly greater than two, so exactly two collection entries fall
        // through to the filter branch even when the collection is enabled.
        if (onlineConfigObject.isAdsCollectionEnable() && onlineConfigObject.getAdsCollection().size() > 2) {
            for (int i = 0; i < onlineConfigObject.getAdsCollection().size(); i++) {
                EditorChoiceFragment tempFragment = new EditorChoiceFragment();
                // Each page gets its index in pos and, depending on the branch, either
                // collectionObject or resFilterObject, never both.
                tempFragment.pos = i;
                tempFragment.collectionObject = onlineConfigObject.getAdsCollection().get(i);
                list.add(tempFragment);
            }
        } else {
            if (onlineConfigObject.getResFilterObjects().size() > 2) {
                int count = onlineConfigObject.getResFilterObjects().size();
                // Caps the filter pages at eight, so with 12 filters only indices 0 to 7 become
                // pages.
                if (count > 8)
                    count = 8;

                for (int i = 0; i < count; i++) {
                    EditorChoiceFragment tempFragment = new EditorChoiceFragment();
                    tempFragment.pos = i;
                    tempFragment.resFilterObject = onlineConfigObject.getResFilterObjects().get(i);
                    list.add(tempFragment);
                }
            } else {
                // The list is empty whether or not hiding the title throws, so getCount returns 0
                // either way.
                try {
                    activity.findViewById(R.id.viewFeaturesTitle).setVisibility(View.GONE);
                    this.list = new ArrayList<>();
                } catch (Exception exception) {

                }
            }
        }
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
