/*
 * Creates the concrete binding for activity_main by mapping nine views into an array, slot 0 being
 * the root DrawerLayout, and passing each slot to the parent's matching field. The root is exposed
 * through the parent's drawerLayout field, so no separate root field is kept. The layout has no
 * variables, so the dirty-flag methods only track whether a rebind is pending, and executeBindings
 * sets no view.
 */
package com.Telrevik.Power.effects.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.Telrevik.Power.effects.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root DrawerLayout, found by its tag.
        sViewsWithIds = new SparseIntArray();
        // Each value is an array slot: btnMenu lands in slot 1, while btnEditor, the constructor's
        // first view argument, is slot 2.
        sViewsWithIds.put(R.id.btnMenu, 1);
        sViewsWithIds.put(R.id.btnEditor, 2);
        sViewsWithIds.put(R.id.btnMirror, 3);
        sViewsWithIds.put(R.id.btnGallery, 4);
        sViewsWithIds.put(R.id.btnStore, 5);
        sViewsWithIds.put(R.id.viewPagerFeatures, 6);
        sViewsWithIds.put(R.id.viewPagerPromotion, 7);
        sViewsWithIds.put(R.id.navigationContainer, 8);
    }
    /**
     * All bits set, so a rebind counts as pending from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent constructor's alphabetical parameters, for
        // example slot 2 goes to btnEditor and slot 0 to drawerLayout.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (Button) bindings[1]
            , (Button) bindings[3]
            , (Button) bindings[5]
            , (DrawerLayout) bindings[0]
            , (FrameLayout) bindings[8]
            , (ViewPager) bindings[6]
            , (ViewPager) bindings[7]
            );
        // Clears the root's mapping tag through the drawerLayout field; setRootTag then ties the
        // root to this binding.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0 dirty before requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted without being stored.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped to zero under the lock; with no expressions, nothing is bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
