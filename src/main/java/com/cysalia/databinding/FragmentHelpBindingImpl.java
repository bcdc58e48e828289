/*
 * Implements the help binding, which has no variables or expressions. It finds the image view by
 * id, hands it to the abstract parent, and keeps the ScrollView root privately. A dirty flag is
 * raised on construction and by invalidateAll, and the binding pass only clears it.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.util.TouchImageView;

public class FragmentHelpBindingImpl extends FragmentHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is mapped to slot 1 because slot 0 is reserved for the root ScrollView.
        sViewsWithIds.put(R.id.imv_help, 1);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    /**
     * -1 sets every bit, so the binding counts as pending until the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 2 covers the root and the one id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TouchImageView) bindings[1]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's layout tag before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit is enough because there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings, which sets the flags back to 0.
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
        synchronized(this) {
            // A binding pass has nothing to apply, so clearing the flags is its whole effect.
            mDirtyFlags = 0;
        }
    }
}
