/*
 * Concrete grade screen binding. mapBindings walks the root once and collects the root plus twelve
 * id-located views into a 13-slot array, which the constructor reorders into the parent's
 * parameters. The layout declares no variables, includes or observed fields, so the single dirty
 * bit only marks a full invalidation, and executing bindings just clears it.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

public class StudentGradeActivityBindingImpl extends StudentGradeActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the twelve ids take slots 1 to 12. For example, ll_teachers_use
        // is slot 1 and recycler_grade_history is slot 12, which gives the array size of 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_teachers_use, 1);
        sViewsWithIds.put(R.id.txv_user_id, 2);
        sViewsWithIds.put(R.id.txt_name, 3);
        sViewsWithIds.put(R.id.etx_institution, 4);
        sViewsWithIds.put(R.id.spinner_topic, 5);
        sViewsWithIds.put(R.id.spinner_subtopic, 6);
        sViewsWithIds.put(R.id.etx_grade, 7);
        sViewsWithIds.put(R.id.etx_notes, 8);
        sViewsWithIds.put(R.id.button_save, 9);
        sViewsWithIds.put(R.id.srl_history, 10);
        sViewsWithIds.put(R.id.ll_labels, 11);
        sViewsWithIds.put(R.id.recycler_grade_history, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public StudentGradeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StudentGradeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order. Slot 9 becomes
        // buttonSave, 7 etxGrade, 4 etxInstitution and 8 etxNotes, and so on down to slot 2 for
        // txvUserId.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.cysalia.custom.DropDnSpinner) bindings[6]
            , (com.cysalia.custom.DropDnSpinner) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's lookup tag before setRootTag stores this binding on the root.
        // invalidateAll then schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the only flag, 0x1, overwrites the all-ones starting value, so exactly
                // one pending pass is recorded.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only between an invalidateAll and the next executeBindings, since no other
        // method sets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
