/*
 * Connects the inflated lesson layout to its typed view fields and tracks whether a rebind is
 * owed. The static table gives each view ID a slot in the array that mapBindings fills from the
 * root view. The private constructor casts each slot to its view type, passes the views to the
 * superclass in its parameter order, and then marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag field, which they set, test and
 * clear under the instance lock.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLessonBindingImpl extends ActivityLessonBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. For example, R.id.et_days goes to slot
     * 5, so bindings[5] becomes the EditText passed fourth to the superclass. Slot 0 is left for
     * the root layout, which the constructor reads separately.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cysalia.R.id.tv_date, 1);
        sViewsWithIds.put(com.cysalia.R.id.rv_stage, 2);
        sViewsWithIds.put(com.cysalia.R.id.spinner_stage, 3);
        sViewsWithIds.put(com.cysalia.R.id.spinner_sub_stage, 4);
        sViewsWithIds.put(com.cysalia.R.id.et_days, 5);
        sViewsWithIds.put(com.cysalia.R.id.etxt_song_title, 6);
        sViewsWithIds.put(com.cysalia.R.id.et_topic, 7);
        sViewsWithIds.put(com.cysalia.R.id.et_sub_topic, 8);
        sViewsWithIds.put(com.cysalia.R.id.iv_topic_add, 9);
        sViewsWithIds.put(com.cysalia.R.id.rv_topic_subtopic, 10);
        sViewsWithIds.put(com.cysalia.R.id.btn_upload_file, 11);
        sViewsWithIds.put(com.cysalia.R.id.rv_upload_files, 12);
        sViewsWithIds.put(com.cysalia.R.id.rv_upload_video, 13);
        sViewsWithIds.put(com.cysalia.R.id.et_youtube_url, 14);
        sViewsWithIds.put(com.cysalia.R.id.iv_youtube, 15);
        sViewsWithIds.put(com.cysalia.R.id.rv_youtube_video, 16);
        sViewsWithIds.put(com.cysalia.R.id.et_lesson_note, 17);
        sViewsWithIds.put(com.cysalia.R.id.btn_end_session, 18);
        sViewsWithIds.put(com.cysalia.R.id.btn_completed, 19);
    }
    /**
     * Taken from slot 0 of the mapped array and kept so its tag can be cleared once mapping is
     * done.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public ActivityLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 20 slots: one for the root at 0 plus the 19 IDs mapped above. The count must
        // stay one more than the highest slot number whenever an ID is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. A swapped
        // slot throws ClassCastException when the types differ, or wires the wrong view when they
        // match. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[17]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.cysalia.custom.DropDnSpinner) bindings[3]
            , (com.cysalia.custom.DropDnSpinner) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tag the root layout carried from inflation, now that its slot has
        // been read.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value is replaced by 1 and a
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or observed fields to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. No binding expressions are evaluated, so the views keep what
            // the inflated layout gave them.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever marks the binding dirty.
        return false;
    }

    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 1, and
     * executeBindings clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
