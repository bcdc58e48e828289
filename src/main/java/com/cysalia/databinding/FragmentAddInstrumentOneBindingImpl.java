/*
 * Concrete binding for fragment_add_instrument_one that maps nine view ids to slots 1 to 9, with
 * the root NestedScrollView in slot 0. The private constructor casts each slot into the parent's
 * fields. executeBindings updates no view, so the dirty flag only records whether a rebind is
 * pending.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

public class FragmentAddInstrumentOneBindingImpl extends FragmentAddInstrumentOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers must match the indices the private constructor reads;
        // selected_instruments_list takes slot 8 and becomes the LinearLayout
        // selectedInstrumentsList.
        sViewsWithIds.put(R.id.instruments_limit, 1);
        sViewsWithIds.put(R.id.user_type_selector, 2);
        sViewsWithIds.put(R.id.student, 3);
        sViewsWithIds.put(R.id.teacher, 4);
        sViewsWithIds.put(R.id.subscription_plan, 5);
        sViewsWithIds.put(R.id.range_spinner, 6);
        sViewsWithIds.put(R.id.add_instrument_button, 7);
        sViewsWithIds.put(R.id.selected_instruments_list, 8);
        sViewsWithIds.put(R.id.next_button, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAddInstrumentOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is slot 0 for the root plus the nine registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order: addInstrumentButton comes first from slot 7,
     * and userTypeSelector comes last from slot 2.
     */
    private FragmentAddInstrumentOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (com.cysalia.custom.DropDnSpinner) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones field value with 1, keeping hasPendingBindings
                // true until a pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // No view is bound here, so a pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
