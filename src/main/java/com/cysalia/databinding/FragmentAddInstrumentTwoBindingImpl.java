/*
 * Concrete binding for fragment_add_instrument_two that gives eighteen view ids slots 1 to 18,
 * with the root NestedScrollView in slot 0. mapBindings fills the array, and the private
 * constructor casts each slot into the parent's fields in parameter order. executeBindings updates
 * no view, so the dirty flag only tracks whether a rebind is pending.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

public class FragmentAddInstrumentTwoBindingImpl extends FragmentAddInstrumentTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers run in the order listed here, while the day CheckBoxes take slots 11 for
        // on_sunday through 17 for on_saturday. Each number must match the index the constructor
        // reads.
        sViewsWithIds.put(R.id.goal_type_selector, 1);
        sViewsWithIds.put(R.id.default_goal, 2);
        sViewsWithIds.put(R.id.custom_goal, 3);
        sViewsWithIds.put(R.id.custom_view, 4);
        sViewsWithIds.put(R.id.repeats_spinner, 5);
        sViewsWithIds.put(R.id.recur_every, 6);
        sViewsWithIds.put(R.id.frequency_spinner, 7);
        sViewsWithIds.put(R.id.practice_hours, 8);
        sViewsWithIds.put(R.id.practice_min, 9);
        sViewsWithIds.put(R.id.repeat_on, 10);
        sViewsWithIds.put(R.id.on_sunday, 11);
        sViewsWithIds.put(R.id.on_monday, 12);
        sViewsWithIds.put(R.id.on_tuesday, 13);
        sViewsWithIds.put(R.id.on_wednesday, 14);
        sViewsWithIds.put(R.id.on_thursday, 15);
        sViewsWithIds.put(R.id.on_friday, 16);
        sViewsWithIds.put(R.id.on_saturday, 17);
        sViewsWithIds.put(R.id.save_button, 18);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAddInstrumentTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 19 is slot 0 for the root plus the eighteen registered ids; a new id
        // needs a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's alphabetical parameter order, not slot order. For example,
     * onFriday reads slot 16 and onMonday reads slot 12, and practiceHours and practiceMin read
     * slots 8 and 9.
     */
    private FragmentAddInstrumentTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[2]
            , (com.cysalia.custom.DropDnSpinner) bindings[7]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.cysalia.custom.DropDnSpinner) bindings[5]
            , (android.widget.Button) bindings[18]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 1, so hasPendingBindings returns true
                // until the next pass clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock that invalidateAll and executeBindings use to write it.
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
            // None of the eighteen views is bound to data, so a pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
