/*
 * Concrete binding for fragment_group that resolves its views once and has no variables or
 * expressions to evaluate. The static table maps view ids to slots in the array that mapBindings
 * fills by walking the root. The private constructor hands slots 1 to 5 to the parent fields and
 * keeps slot 0 as the RelativeLayout root. Since nothing is bound, the dirty-flag cycle only
 * records whether a rebind is pending: invalidateAll marks it, requestRebind schedules it and
 * executeBindings clears it.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysalia.R;

public class GroupFragmentBindingImpl extends GroupFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the bindings[] indices read in the private constructor, or
        // a view is cast to the wrong type, such as an EditText into DropDnSpinner.
        sViewsWithIds.put(R.id.spinner_class, 1);
        sViewsWithIds.put(R.id.spinner_stage, 2);
        sViewsWithIds.put(R.id.spinner_sub_stage, 3);
        sViewsWithIds.put(R.id.etxt_outcome_observations, 4);
        sViewsWithIds.put(R.id.assign_button, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public GroupFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is slot 0 for the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GroupFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.cysalia.custom.DropDnSpinner) bindings[1]
            , (com.cysalia.custom.DropDnSpinner) bindings[2]
            , (com.cysalia.custom.DropDnSpinner) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the layout tag and then calling setRootTag leaves root tagged with this binding
        // object, so a later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the all-ones starting value with the single
                // invalidate bit.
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
        // Returns true for any variableId and stores nothing, because this binding has no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to run, executing only zeroes the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
