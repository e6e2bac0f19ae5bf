/*
 * Creates the concrete binding for activity_gallery. The constructor maps views into a three-slot
 * array, gives slots 1 and 2 to the parent's fields, and keeps the root from slot 0. The layout
 * declares no variables, so the dirty-flag methods only record whether a rebind is pending, and
 * executeBindings sets no view.
 */
package com.Telrevik.Power.effects.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.Telrevik.Power.effects.R;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout, found by its tag.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the array indexes read in the private constructor; changing one
        // means changing the matching cast there.
        sViewsWithIds.put(R.id.btnDeleteMode, 1);
        sViewsWithIds.put(R.id.rvGallery, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a rebind counts as pending from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: the root plus two views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to locate the root during mapping; setRootTag then links the root
        // view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0 dirty, then requestRebind schedules executeBindings.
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
        // Returns true for any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a change report never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock; there are no expressions to evaluate, so
        // nothing else happens.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
