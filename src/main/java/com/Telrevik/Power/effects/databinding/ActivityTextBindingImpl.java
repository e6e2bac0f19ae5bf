/*
 * Connects an inflated tree of ten views to typed fields. The library maps the root and nine
 * id-tagged views into a ten-slot array. The private constructor casts each slot and hands it to
 * the superclass, then clears the root's tag and schedules a rebind. With no variables or observed
 * fields, executeBindings only reads and clears the dirty flag, under the same lock that
 * invalidateAll and hasPendingBindings use.
 */
package com.Telrevik.Power.effects.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.Telrevik.Power.effects.R;

public class ActivityTextBindingImpl extends ActivityTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root RelativeLayout, found by its tag; the ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.AviaryAppCompatButtonDone, 2);
        sViewsWithIds.put(R.id.editText, 3);
        sViewsWithIds.put(R.id.ivBold, 4);
        sViewsWithIds.put(R.id.ivItalic, 5);
        sViewsWithIds.put(R.id.ivUnderline, 6);
        sViewsWithIds.put(R.id.ivColor, 7);
        sViewsWithIds.put(R.id.textSeekBar, 8);
        sViewsWithIds.put(R.id.spinner, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 must be one more than the highest slot in sViewsWithIds (9), or mapping
        // has no room for the spinner at slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 2 comes first and
        // slot 1 last. Each cast must match the view type found at that id, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (EditText) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (Spinner) bindings[9]
            , (SeekBar) bindings[8]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that the rebind it requests sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            // Copying and zeroing inside the lock keeps a concurrent invalidateAll from being lost
            // between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
