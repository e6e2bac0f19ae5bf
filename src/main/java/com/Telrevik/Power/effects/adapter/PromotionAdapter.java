/*
 * Builds one PromotionFragment for each promotion in the online config held by SingletonHelper,
 * all at construction, and serves them to a pager by position. Each fragment gets its index and
 * promotion object through public fields. The list is fixed once built, so later config changes do
 * not reach it.
 */
package com.Telrevik.Power.effects.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.Telrevik.Power.effects.fragments.PromotionFragment;
import com.Telrevik.Power.effects.helpers.SingletonHelper;
import com.Telrevik.Power.effects.objects.PromotionObject;

import java.util.ArrayList;
import java.util.List;

public class PromotionAdapter extends FragmentPagerAdapter {

    public List<PromotionFragment> list = new ArrayList<>();

    public PromotionAdapter(FragmentManager fm) {
        super(fm);
        ArrayList<PromotionObject> listPromotion = SingletonHelper.getInstance().getOnlineConfig().getListPromotion();
        for (int i = 0; i < listPromotion.size(); i++) {
            PromotionFragment promotionFragment = new PromotionFragment();
            promotionFragment.pos = i;
            promotionFragment.promotionObject = listPromotion.get(i);
            list.add(promotionFragment);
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
