/*
 * Ties the editor screen's layout views to typed fields. The static id table gives each view a
 * slot, mapBindings fills an array of the views it finds, and the private constructor casts those
 * slots into the parent's fields. The dirty flags start with every bit set, and invalidateAll
 * narrows them to a single pending bit. executeBindings clears the flags without touching any
 * view, and setVariable takes any id without storing anything.
 */
package com.Telrevik.Power.effects.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.utils.CustomViewFlipper;

public class EditorActivityBindingImpl extends EditorActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings receives null for them.
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is the root LinearLayout,
        // which is found by tag and so is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.viewEditorContainer, 3);
        sViewsWithIds.put(R.id.iv_background, 4);
        sViewsWithIds.put(R.id.iv_photo, 5);
        sViewsWithIds.put(R.id.iv_frame, 6);
        sViewsWithIds.put(R.id.editor_view_flipper, 7);
        sViewsWithIds.put(R.id.effect_fragment_container, 8);
        sViewsWithIds.put(R.id.rv_frame_type, 9);
        sViewsWithIds.put(R.id.btn_frame_store, 10);
        sViewsWithIds.put(R.id.rv_frame, 11);
        sViewsWithIds.put(R.id.rv_overlay_type, 12);
        sViewsWithIds.put(R.id.rv_overlay, 13);
        sViewsWithIds.put(R.id.rv_background_type, 14);
        sViewsWithIds.put(R.id.btn_background_store, 15);
        sViewsWithIds.put(R.id.rv_background, 16);
        sViewsWithIds.put(R.id.view_sticker_tools, 17);
        sViewsWithIds.put(R.id.btn_effect, 18);
        sViewsWithIds.put(R.id.btn_frame, 19);
        sViewsWithIds.put(R.id.btn_overlay, 20);
        sViewsWithIds.put(R.id.btn_background, 21);
        sViewsWithIds.put(R.id.btn_sticker, 22);
        sViewsWithIds.put(R.id.btn_text, 23);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public EditorActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots cover the root at index 0 plus the ids at indices 1 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private EditorActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 1
        // (btn_back) comes first, then slot 21 (btn_background). Swapping two entries puts the
        // wrong view in a field, and a view of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[21]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (CustomViewFlipper) bindings[7]
            , (FrameLayout) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[12]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[17]
            );
        // Slot 0 holds the root view that mapBindings found by its tag.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once the root has been found, and setRootTag then links
        // the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are only read or written under this object's lock, the same lock that
        // hasPendingBindings and executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; after executeBindings zeroes the flags, this returns
            // false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing, so no call changes what is shown.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change from outside ever marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions, so executing only swaps out the flags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
