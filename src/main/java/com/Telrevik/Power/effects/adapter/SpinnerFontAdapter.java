/*
 * Feeds a Spinner with font names, each drawn in its own typeface. The name and typeface lists are
 * parallel: position i uses typeface i. They therefore need the same order, and there must be at
 * least as many typefaces as names.
 */
package com.Telrevik.Power.effects.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.Telrevik.Power.effects.R;

import java.util.ArrayList;

public class SpinnerFontAdapter extends ArrayAdapter<String> {
    private Context mContext;
    private ArrayList<String> mData;
    ArrayList<Typeface> listTypeface;

    public SpinnerFontAdapter(@NonNull Context context, int resource, int textViewResourceId, ArrayList<String> mData, ArrayList<Typeface> listTypeface) {
        super(context, resource, textViewResourceId, mData);
        mContext = context;
        this.mData = mData;
        this.listTypeface = listTypeface;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed spinner and its drop-down share one row layout; convertView is ignored, so
        // each call inflates a new view.
        return getCustomView(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position);
    }

    View getCustomView(int position) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The row is inflated with no parent, so the row root's layout params are not applied.
        View view = layoutInflater.inflate(R.layout.item_spinner_font, null);
        TextView textView = view.findViewById(R.id.tvFontName);

        textView.setText(mData.get(position));
        textView.setTypeface(listTypeface.get(position));
        return view;
    }
}
