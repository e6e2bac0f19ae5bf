/*
 * Shows one page of the sticker pager as a grid of 72 dp image cells and passes a tapped sticker
 * to the hosting BaseEditActivity through addSticker. The page's pack is taken from the pager
 * adapter's dataSticker list at this fragment's position. When Android recreates the fragment
 * through the empty constructor, onCreateView takes the adapter from the host activity and the
 * position from the arguments bundle instead. Cells are loaded with Picasso, either from a File or
 * from the APK assets.
 */
package com.Telrevik.Power.effects.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.activities.BaseEditActivity;
import com.Telrevik.Power.effects.adapter.StickerPagerAdapter;
import com.Telrevik.Power.effects.helpers.AndroidHelper;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * One page of the sticker pager: a grid of the page's stickers; a tap hands the sticker to the
 * host screen.
 */
public class StickerFragment extends Fragment {

    /**
     * Set only by the two-argument constructor; it is null after the system recreates the
     * fragment, which onCreateView checks for.
     */
    StickerPagerAdapter adapter;
    int position;

    /**
     * Used by Android when it recreates the page; the adapter is then taken from the host.
     */
    public StickerFragment() {
    }

    /**
     * The position is also put in the arguments bundle because it survives recreation, when only
     * the no-argument constructor runs.
     */
    public StickerFragment(StickerPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sticker, container, false);
        GridView gridSticker = rootView.findViewById(R.id.gridSticker);
        BaseEditActivity host = (BaseEditActivity) getActivity();
        // A null adapter means the no-argument constructor ran, so both fields are restored here;
        // the host must be a BaseEditActivity or the cast above throws.
        if (adapter == null) {
            adapter = host.stickerPagerAdapter;
            position = getArguments().getInt("position");
        }

        // A downloaded pack is a File folder, an asset pack a folder name under "stickers/".
        Object page = adapter.dataSticker.get(position);
        // For an asset pack named "abc" the path passed on is "stickers/abc", while a File page is
        // passed unchanged.
        ArrayList<Object> stickers = BaseEditActivity.getPackItems(getContext(), page instanceof File ? page : "stickers/" + page);
        // Cell side in pixels: at density 2.0 this is 144.
        int size = (int) AndroidHelper.convertDpToPixel(72f, getContext());

        gridSticker.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return stickers.size();
            }

            @Override
            public Object getItem(int i) {
                return stickers.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(int i, View view, ViewGroup parent) {
                ImageView imageView = (ImageView) view;
                // A recycled cell already carries its layout params; only a newly made one needs
                // them.
                if (imageView == null) {
                    imageView = new ImageView(getContext());
                    imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
                }
                Object sticker = stickers.get(i);
                if (sticker instanceof File) {
                    Picasso.with(getContext()).load((File) sticker).into(imageView);
                } else {
                    // Asset items are relative asset paths, so the prefix makes a URI that Picasso
                    // can load from the APK assets.
                    Picasso.with(getContext()).load("file:///android_asset/" + sticker).into(imageView);
                }
                return imageView;
            }
        });
        // The item handed to the host is the same File or asset path String that the cell shows.
        gridSticker.setOnItemClickListener((parent, view, i, id) -> host.addSticker(stickers.get(i)));
        return rootView;
    }
}
