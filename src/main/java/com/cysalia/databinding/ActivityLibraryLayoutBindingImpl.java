/*
 * Fills the library screen binding's view fields from an inflated layout and tracks whether a
 * rebind is pending. A static table assigns each of the nine view IDs a slot. mapBindings fills a
 * ten-slot array, the constructor casts the slots into the superclass parameters, and slot 0
 * becomes the ScrollView root. One dirty-flag field, guarded by the instance lock, links
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLibraryLayoutBindingImpl extends ActivityLibraryLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view ID its slot. For example, R.id.spinner_category goes to 7, so bindings[7] is
     * cast to DropDnSpinner and becomes the seventh view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cysalia.R.id.etx_search, 1);
        sViewsWithIds.put(com.cysalia.R.id.img_btn_search, 2);
        sViewsWithIds.put(com.cysalia.R.id.recently_viewed, 3);
        sViewsWithIds.put(com.cysalia.R.id.new_content, 4);
        sViewsWithIds.put(com.cysalia.R.id.buttonsNextPrevious, 5);
        sViewsWithIds.put(com.cysalia.R.id.buttonsNext, 6);
        sViewsWithIds.put(com.cysalia.R.id.spinner_category, 7);
        sViewsWithIds.put(com.cysalia.R.id.txv_storage_info, 8);
        sViewsWithIds.put(com.cysalia.R.id.storage_progress, 9);
    }
    @NonNull
    private final android.widget.ScrollView rootLayout;

    public ActivityLibraryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots cover the root at 0 and the IDs mapped to 1 through 9. A new ID needs this
        // count raised to stay one past the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLibraryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered by the superclass parameters, not by slot. Slots 6, 5, 1 and so on
        // must line up with the matching field or the wrong view gets stored.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.cysalia.custom.DropDnSpinner) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The root's binding tag is cleared once its slot has been read.
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the initial all-ones flag with 1 and schedules the first rebind.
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
        // Accepts any variable ID without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag only; no view values are set here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nonzero means a rebind is owed. Set to 1 by invalidateAll and back to 0 by executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
