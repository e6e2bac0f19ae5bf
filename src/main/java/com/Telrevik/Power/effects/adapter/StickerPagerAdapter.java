/*
 * Supplies one StickerFragment page per sticker category to a ViewPager. Categories come from two
 * sources in one list: downloaded folders found through ResourceHelper, kept as File objects,
 * followed by folder names under the "stickers" assets, kept as Strings. Each lookup therefore
 * checks the element type. update rebuilds the list and returns the name of the entry that was
 * selected, which findPosition maps back to its new index.
 */
package com.Telrevik.Power.effects.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.Telrevik.Power.effects.fragments.StickerFragment;
import com.Telrevik.Power.effects.helpers.ResourceHelper;
import com.Telrevik.Power.effects.objects.ResStickerObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class StickerPagerAdapter extends FragmentStatePagerAdapter {
    ArrayList<File> stickerFiles;
    private Context mContext;
    String[] folders;
    /**
     * Mixes File and String entries; downloaded folders always come before asset folders.
     */
    public ArrayList<Object> dataSticker;

    public StickerPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;
        update();

    }

    private void update() {
        update(false, -1);
    }

    /**
     * Returns null when idLastSelect is negative or its slot is null; the name is read from the
     * old list before that list is replaced below.
     */
    public String update(boolean isNotifyChanged, int idLastSelect) {
        String currentName = null;
        if (idLastSelect >= 0) {
            Object data = dataSticker.get(idLastSelect);
            if (data != null) {
                if (data instanceof File) {
                    // Only the file name is kept. findPosition matches it with getName().equals.
                    currentName = ((File) data).getName();
                } else {
                    currentName = (String) data;
                }
            }
        }

        dataSticker = new ArrayList<>();
        stickerFiles = ResourceHelper.getResFiles(ResourceHelper.getResourcePath(mContext, ResStickerObject.getTypeNameStatic()).getPath());
        dataSticker.addAll(stickerFiles);
        try {
            // If the assets cannot be listed, only the downloaded folders remain and the error is
            // dropped.
            folders = mContext.getAssets().list("stickers");
            dataSticker.addAll(Arrays.asList(folders));
        } catch (Exception e) {
        }

        // The constructor passes false; callers refreshing an attached pager pass true so its
        // pages are rebuilt.
        if (isNotifyChanged) {
            notifyDataSetChanged();
        }
        return currentName;
    }

    @Override
    public Fragment getItem(int position) {

        return new StickerFragment(this, position);
    }

    @Override
    public int getCount() {
        return dataSticker.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String title;
        if (dataSticker.get(position) instanceof File) {
            // Example: a folder "cute_cats" gets the title "cute cats".
            title = ((File) dataSticker.get(position)).getName().replace('_', ' ');
        } else {
            title = (String) dataSticker.get(position);
            try {
                // Strips a one- or two-digit number prefix: "1. Cats" and "12. Cats" both become
                // "Cats". Titles too short for a check throw, and the title keeps whatever was
                // trimmed so far.
                if (title.toCharArray()[1] == '.')
                    title = title.substring(3, title.length());
                if (title.toCharArray()[2] == '.')
                    title = title.substring(4, title.length());
            } catch (Exception e) {
            }
        }
        return title;
    }

    /**
     * Matches downloaded folders by name and asset folders by string, returning the first matching
     * index or -1.
     */
    public int findPosition(String query) {
        // Any exception, such as a null query reaching query.equals, gives -1, the same as no match.
        try {
            for (int i = 0; i < dataSticker.size(); i++) {
                if (dataSticker.get(i) instanceof File) {
                    if (((File) dataSticker.get(i)).getName().equals(query))
                        return i;
                } else {
                    if (query.equals(dataSticker.get(i)))
                        return i;
                }
            }
        } catch (Exception e) {
        }
        return -1;
    }

}
