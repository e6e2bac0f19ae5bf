/*
 * A do-nothing RecyclerView adapter: it makes no holders, binds nothing and reports zero items, so
 * a subclass must override these methods to show rows.
 */
package com.Telrevik.Power.effects.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public class RecycleAdapterBase<V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    @NonNull
    @Override
    public V onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull V holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
    public void setSelectedPositinVoid() {}
}
