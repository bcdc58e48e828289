/*
 * Implements the stage cell binding. It maps the LinearLayout root and the tvStageCount text view
 * into a two-slot array, and on each rebind copies mStage into the view when the stage bit 0x1 or
 * the full-refresh bit 0x2 is set. setStage, or setVariable with BR.stage, stores the string,
 * marks bit 0x1 and requests a rebind.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cysalia.BR;

/**
 * Binds the stage variable to the text of the stage circle.
 */
public class AdapterStageTextListItemBindingImpl extends AdapterStageTextListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The only view with an id also carries the expression, so none needs an extra slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterStageTextListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root in 0 and the text view, found by its binding tag, in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterStageTextListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both views were found by tag, so both tags are cleared once mapping is done.
        this.tvStageCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, which makes the first executeBindings write the
                // text even if setStage is never called.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false.
        if (BR.stage == variableId) {
            setStage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStage(@Nullable java.lang.String Stage) {
        this.mStage = Stage;
        synchronized(this) {
            // The OR keeps a pending full refresh (0x2) while adding the stage bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a concurrent setStage
            // leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mStage is read after the lock, so a value set meanwhile is either shown now or shown by
        // the next pass.
        java.lang.String stage = mStage;
        // 0x3 covers stage and the full refresh.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setStage("3") sets bit 0x1, and 0x1 & 0x3 is nonzero, so the view shows 3;
            // a null stage is passed on as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStageCount, stage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stage
        flag 1 (0x2L): null
    flag mapping end*/
}
