/*
 * Builds the store library screen binding from an inflated view tree. The static table maps each
 * view id to a slot, mapBindings walks the tree into a 14-slot array, and the private constructor
 * casts those slots into the parent's constructor. Because the layout has no expressions, the
 * remaining methods only keep a single dirty-flag long guarded by this object's monitor:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

/**
 * Maps activity_store_library. The root carries the id parent, so it is the parent field and
 * takes slot 0; the other 13 views are found by id.
 */
public class ActivityStoreLibraryBindingImpl extends ActivityStoreLibraryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers set here are read back by index in the constructor, so changing one
        // means changing the matching cast as well; slot 0 is taken by the root, so ids start at
        // 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.atv_category, 3);
        sViewsWithIds.put(R.id.rv_upload_video, 4);
        sViewsWithIds.put(R.id.tv_add_link, 5);
        sViewsWithIds.put(R.id.iv_youtube, 6);
        sViewsWithIds.put(R.id.et_youtube_url, 7);
        sViewsWithIds.put(R.id.rv_youtube_video, 8);
        sViewsWithIds.put(R.id.btn_upload_file, 9);
        sViewsWithIds.put(R.id.recycler_documents, 10);
        sViewsWithIds.put(R.id.et_lesson_note, 11);
        sViewsWithIds.put(R.id.btn_save, 12);
        sViewsWithIds.put(R.id.btn_cancel, 13);
    }

    public ActivityStoreLibraryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slot 0 for the root plus the 13 ids above, slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStoreLibraryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: the first view
        // argument is bindings[3], the atv_category view, and bindings[13], btn_cancel, comes
        // second. The 0 is the count of observable fields, which is why onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // The root is the parent field here, so its inflation tag is cleared before setRootTag
        // stores this binding on the root for later lookups.
        this.parent.setTag(null);
        setRootTag(root);
        // This sets the flag to 0x1, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and only schedules executeBindings for a later frame; a second
        // call before then does not add a second run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock keeps this read consistent with writes from invalidateAll or
            // executeBindings on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
