/*
 * Shows effect thumbnails in a RecyclerView and tracks which one is selected. Rows come from a
 * fixed array of drawable ids, or, when no array is set, from the TypeAdapter kind. In that case
 * position 0 is a "none" icon and later positions are previews that EffectFragment renders onto a
 * demo bitmap. A click repaints the row backgrounds, stores selectedIndex, calls the
 * SelectedIndexChangedListener and then the RecyclerAdapterIndexChangedListener, and rebinds all
 * rows. setSelectedIndexChangedListener must be called before any click or setSelectedIndex,
 * because both call that listener without a null check.
 */
package com.Telrevik.Power.effects.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.fragments.EffectFragment;
import com.Telrevik.Power.effects.helpers.SingletonHelper;

@SuppressLint("InflateParams")
public class EffectAdapter extends RecyclerView.Adapter<EffectAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Read only when iconList is null.
     */
    private TypeAdapter typeAdapter;
    private EffectFragment effectFragment;
    /**
     * Demo image, decoded once by the first constructor and drawn under every preview. It stays
     * null when the adapter is built from an icon array.
     */
    private Bitmap bitmap;

    int colorDefault;
    int colorSelected;
    int proIndex = 100;
    boolean dynamic = false;
    /**
     * When non-null, this array decides both the item count and the bound images, ahead of
     * typeAdapter.
     */
    public int[] iconList = null;

    RecyclerAdapterIndexChangedListener listener;

    RecyclerView recycleView;
    /**
     * Last row view given the selected background, so setSelectedView can reset it before
     * highlighting another.
     */
    View selectedListItem;

    SelectedIndexChangedListener selectedIndexChangedListener;
    /**
     * Adapter position of the highlighted row. It starts at 0, so the first row shows as selected
     * until changed.
     */
    private int selectedIndex;

    public EffectAdapter(boolean dynamic, TypeAdapter typeAdapter, EffectFragment effectFragment, RecyclerAdapterIndexChangedListener listener, int colorDefault, int colorSelected, int proIndex) {
        this.dynamic = dynamic;
        this.typeAdapter = typeAdapter;
        this.effectFragment = effectFragment;
        this.bitmap = BitmapFactory.decodeResource(effectFragment.getResources(), R.mipmap.pic_effect_demo);
        this.proIndex = proIndex;
        this.listener = listener;
        this.colorDefault = colorDefault;
        this.colorSelected = colorSelected;
    }

    public EffectAdapter(final int[] list, RecyclerAdapterIndexChangedListener listener, int colorDefault, int colorSelected, int proIndex) {
        super();

        this.iconList = list;
        this.listener = listener;
        this.colorDefault = colorDefault;
        this.colorSelected = colorSelected;
        this.proIndex = proIndex;
    }

    public void setSelectedIndexChangedListener(SelectedIndexChangedListener value) {
        selectedIndexChangedListener = value;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Updates the index and fires the listener but repaints no rows. Backgrounds change only on
     * the next bind or through setSelectedView.
     */
    public void setSelectedIndex(int value) {
        selectedIndex = value;
        selectedIndexChangedListener.selectedIndexChanged(selectedIndex);
    }

    /**
     * Swaps the array without notifying the RecyclerView, so the caller must trigger a rebind.
     */
    public void setData(int[] iconList) {
        this.iconList = iconList;
    }

    @Override
    public EffectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_effect, null);

        ViewHolder vh = new ViewHolder(itemView);
        vh.setRecyclerAdapterIndexChangedListener(listener);
        // A single listener, this adapter, serves every row; onClick recovers the position from
        // the clicked view.
        itemView.setOnClickListener(this);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        if (iconList != null) {
            viewHolder.setItem(iconList[position]);
        } else {
            switch (typeAdapter) {
                case FX:
                    // In every type, position 0 is the "no effect" slot. Any other position goes
                    // straight to EffectFragment as the effect index; for example, FX position 5
                    // renders effect 5 on the demo bitmap during binding.
                    if (position == 0) {
                        viewHolder.setItem(R.drawable.ic_none_photo);
                    } else {
                        viewHolder.setItem(effectFragment.setFilterCopy(position, bitmap));
                    }
                    break;

                case Border:
                    if (position == 0) {
                        viewHolder.setItem(R.drawable.ic_none_photo);
                    } else {
                        viewHolder.setItem(effectFragment.setBorderCopy(bitmap, position));
                    }
                    break;

                case Overlay:
                    if (position == 0) {
                        viewHolder.setItem(R.drawable.ic_none_photo);
                    } else {
                        viewHolder.setItem(effectFragment.pipelineCopy(bitmap, position));
                    }
                    break;

                case Texture:
                    if (position == 0) {
                        viewHolder.setItem(R.drawable.ic_none_photo);
                    } else {
                        viewHolder.setItem(effectFragment.filterMultiplyCopy(bitmap, position));
                    }
                    break;
            }
        }

        // The background is set on every bind because a recycled view still carries the previous
        // row's colour.
        if (selectedIndex == position) {
            viewHolder.itemView.setBackgroundResource(colorSelected);
        } else {
            viewHolder.itemView.setBackgroundResource(colorDefault);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recycleView = recyclerView;
    }

    /**
     * viewPosition serves both as a child index for getChildAt and as the adapter index for
     * setSelectedIndex. The two refer to the same item when the first attached child is adapter
     * item 0.
     */
    public void setSelectedView(int viewPosition) {
        if (selectedListItem != null) {
            selectedListItem.setBackgroundResource(colorDefault);
        }

        selectedListItem = recycleView.getChildAt(viewPosition);
        if (selectedListItem != null) {
            selectedListItem.setBackgroundResource(colorSelected);
        }

        // Also fires the selection listener through setSelectedIndex.
        setSelectedIndex(viewPosition);
    }

    @Override
    public void onClick(View view) {
        int position = recycleView.getChildPosition(view);

        // The old holder is found only while its row is laid out. An off-screen old row is
        // repainted from selectedIndex when it is next bound.
        RecyclerView.ViewHolder oldViewHolder = recycleView.findViewHolderForPosition(selectedIndex);
        if (oldViewHolder != null) {
            View oldItemView = oldViewHolder.itemView;
            if (oldItemView != null) {
                oldItemView.setBackgroundResource(colorDefault);
            }
        }

        // The index is updated before the listeners run, so a listener calling getSelectedIndex
        // sees the new value.
        selectedIndex = position;
        selectedIndexChangedListener.selectedIndexChanged(selectedIndex);

        view.setBackgroundResource(colorSelected);
        selectedListItem = view;

        listener.onIndexChanged(position);
        // The full rebind repaints every visible row from selectedIndex and renders the previews
        // again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (iconList != null) {
            return iconList.length;
        } else {
            switch (typeAdapter) {
                case FX:
                    // FX has a fixed 23 slots: position 0 is "none" and positions 1 to 22 are
                    // effect indices.
                    return 23;

                case Border:
                    // The count equals the asset list size, and position 0 of it still shows the
                    // "none" icon, not asset 0.
                    return SingletonHelper.getInstance().getListBordersAsset().size();

                case Overlay:
                    return SingletonHelper.getInstance().getListOverlaysAsset().size();

                case Texture:
                    return SingletonHelper.getInstance().getListTexturesAsset().size();
            }
        }

        // Reached only if the switch matches no case.
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        RecyclerAdapterIndexChangedListener viewHolderListener;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.filter_image);
        }

        public void setRecyclerAdapterIndexChangedListener(RecyclerAdapterIndexChangedListener listener) {
            viewHolderListener = listener;
        }

        /**
         * Takes a drawable resource id; the Bitmap overload takes a rendered preview.
         */
        public void setItem(int item) {
            imageView.setImageResource(item);
        }

        public void setItem(Bitmap item) {
            imageView.setImageBitmap(item);
        }
    }

    public enum TypeAdapter {
        FX,
        Border,
        Overlay,
        Texture
    }

    public interface RecyclerAdapterIndexChangedListener {
        void onIndexChanged(int index);
    }

    public interface SelectedIndexChangedListener {
        void selectedIndexChanged(int index);
    }
}
