/*
 * Fills ActivityStageAddEditLayoutBinding from an inflated stage add/edit layout. mapBindings
 * places nineteen id-mapped views in slots 1 to 19 of a twenty-slot array, with the
 * NestedScrollView root in slot 0. The private constructor then casts each slot to its type and
 * passes it in the superclass's alphabetical parameter order. The layout has no variables or
 * expressions, so the binding pass only clears the dirty flag.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysalia.R;

public class ActivityStageAddEditLayoutBindingImpl extends ActivityStageAddEditLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers follow the order of views in the layout, which is why they do not match the
        // order the constructor arguments need.
        sViewsWithIds.put(R.id.tv_date, 1);
        sViewsWithIds.put(R.id.rv_stage, 2);
        sViewsWithIds.put(R.id.spinner_stage, 3);
        sViewsWithIds.put(R.id.spinner_sub_stage, 4);
        sViewsWithIds.put(R.id.et_days, 5);
        sViewsWithIds.put(R.id.etxt_song_title, 6);
        sViewsWithIds.put(R.id.et_topic, 7);
        sViewsWithIds.put(R.id.et_sub_topic, 8);
        sViewsWithIds.put(R.id.iv_topic_add, 9);
        sViewsWithIds.put(R.id.rv_topic_subtopic, 10);
        sViewsWithIds.put(R.id.btn_upload_file, 11);
        sViewsWithIds.put(R.id.rv_upload_files, 12);
        sViewsWithIds.put(R.id.rv_upload_video, 13);
        sViewsWithIds.put(R.id.et_youtube_url, 14);
        sViewsWithIds.put(R.id.iv_youtube, 15);
        sViewsWithIds.put(R.id.rv_youtube_video, 16);
        sViewsWithIds.put(R.id.et_lesson_note, 17);
        sViewsWithIds.put(R.id.btn_save, 18);
        sViewsWithIds.put(R.id.btn_cancel, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityStageAddEditLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slots 0 to 19: the root plus the nineteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityStageAddEditLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the remapping: btn_cancel is slot 19 but comes first, btn_save at slot 18
        // comes second, and tv_date at slot 1 comes last. Each cast must agree with the type of
        // the view at that slot, or construction fails with a ClassCastException.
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
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set and schedules a binding pass, and that pass only clears the flag.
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
        // Treats any variable id as set while storing nothing.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
