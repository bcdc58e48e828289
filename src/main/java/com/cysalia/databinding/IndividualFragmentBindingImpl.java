/*
 * Concrete binding for fragment_individual that resolves five views by id and has nothing to
 * evaluate. mapBindings walks the root and fills a six-slot array, with slot 0 as the
 * RelativeLayout root and slots 1 to 5 as the id-mapped views from the static table. The private
 * constructor passes those slots to the parent in its parameter order. The dirty flag only tracks
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysalia.R;

public class IndividualFragmentBindingImpl extends IndividualFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_student_name, 1);
        sViewsWithIds.put(R.id.spinner_stage, 2);
        sViewsWithIds.put(R.id.spinner_sub_stage, 3);
        sViewsWithIds.put(R.id.etxt_outcome_observations, 4);
        // The slot numbers must line up with the bindings[] indices cast in the private
        // constructor.
        sViewsWithIds.put(R.id.assign_button, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public IndividualFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the root slot plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IndividualFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order, so slot 1, the
        // student name TextView, comes last and the spinners take slots 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.cysalia.custom.DropDnSpinner) bindings[2]
            , (com.cysalia.custom.DropDnSpinner) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag from the root so that setRootTag can store this binding on it for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly the invalidate bit, discarding the all-ones starting value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted with true and nothing is stored, as this binding declares
        // no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no tracked fields (count 0), so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work is zeroing the flags, which makes hasPendingBindings report false
            // until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
