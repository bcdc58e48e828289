/*
 * Concrete binding for activity_edit_instruments that finds the layout's views and passes them to
 * the abstract parent's constructor. sViewsWithIds gives each view id a slot from 1 to 9, and slot
 * 0 holds the root NestedScrollView. mapBindings fills a ten-entry array in those slots, and the
 * private constructor casts the entries into fields. executeBindings updates no view, so the dirty
 * flag only records whether a rebind is still pending.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

public class EditInstrumentsActivityBindingImpl extends EditInstrumentsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number here must match the index the private constructor reads; for example
        // instruments_limit takes slot 1, which becomes the TextView instrumentsLimit.
        sViewsWithIds.put(R.id.instruments_limit, 1);
        sViewsWithIds.put(R.id.user_type_selector, 2);
        sViewsWithIds.put(R.id.student, 3);
        sViewsWithIds.put(R.id.teacher, 4);
        sViewsWithIds.put(R.id.subscription_plan, 5);
        sViewsWithIds.put(R.id.range_spinner, 6);
        sViewsWithIds.put(R.id.add_instrument_button, 7);
        sViewsWithIds.put(R.id.recycler_instrument, 8);
        sViewsWithIds.put(R.id.next_button, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public EditInstrumentsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 covers slot 0 for the root plus the nine ids registered above, so it
        // must grow with any new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's order, not slot order: addInstrumentButton comes
     * first from slot 7, then instrumentsLimit from slot 1.
     */
    private EditInstrumentsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (com.cysalia.custom.DropDnSpinner) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's own tag is cleared, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field's initial all-ones value with 1, so hasPendingBindings
                // reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings hold when they
        // write it.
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
            // No view in this layout is bound, so a pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
