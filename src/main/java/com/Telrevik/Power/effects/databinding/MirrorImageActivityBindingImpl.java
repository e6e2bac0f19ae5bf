/*
 * Concrete binding for mirror_image_activity. It resolves the layout's views into an array, hands
 * them to the parent constructor and keeps one dirty flag that drives rebinding. The layout binds
 * no variables and observes no fields, so a rebind only clears that flag.
 */
package com.Telrevik.Power.effects.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.Telrevik.Power.effects.R;
import com.Telrevik.Power.effects.utils.CustomViewFlipper;

public class MirrorImageActivityBindingImpl extends MirrorImageActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1, the root layout and
        // the view flipper, are not listed; mapBindings fills them from the views' tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mirror_header, 2);
        sViewsWithIds.put(R.id.text_view_fragment_container, 3);
        sViewsWithIds.put(R.id.linearAds, 4);
        sViewsWithIds.put(R.id.fl_full, 5);
        sViewsWithIds.put(R.id.viewEditorContainer, 6);
        sViewsWithIds.put(R.id.view_sticker_tools, 7);
        sViewsWithIds.put(R.id.seekbar_transparent, 8);
        sViewsWithIds.put(R.id.mirror_effect_fragment_container, 9);
    }
    private long mDirtyFlags = -1L;

    public MirrorImageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 10 covers slots 0 through 9, one per view passed up. For example, mirror_header
        // lands in slot 2 and becomes mirrorHeader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MirrorImageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[9]
            , (View) bindings[2]
            , (CustomViewFlipper) bindings[1]
            , (SeekBar) bindings[8]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            );
        // Clears the tags that located slots 0 and 1. setRootTag then records this binding on the
        // root so later bind calls can find it.
        this.layoutMirrorActivity.setTag(null);
        this.mirrorViewFlipper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. Setting it makes hasPendingBindings report true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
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
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock as invalidateAll. An invalidation that
        // races with this call is either consumed here or left set for the next pass. With nothing
        // to bind, clearing the flags is the only effect.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
