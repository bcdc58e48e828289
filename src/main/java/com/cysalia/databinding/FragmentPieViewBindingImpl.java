/*
 * Implements the pie-view binding, which has no variables or expressions. It maps the six views to
 * array slots by id, passes them to the abstract parent in the parent's parameter order, and keeps
 * the LinearLayout root privately. A dirty flag is set at construction and by invalidateAll, and a
 * binding pass only clears it.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.util.pieview.PieView;

public class FragmentPieViewBindingImpl extends FragmentPieViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout order, from pie_title at 1 to pie_data_hint_container at 6; slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pie_title, 1);
        sViewsWithIds.put(R.id.txt_no_data, 2);
        sViewsWithIds.put(R.id.pie_view_container, 3);
        sViewsWithIds.put(R.id.pie_view, 4);
        sViewsWithIds.put(R.id.txt_center_data, 5);
        sViewsWithIds.put(R.id.pie_data_hint_container, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * -1 sets all bits, so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentPieViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPieViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters; for example
        // pie_data_hint_container, stored at slot 6, goes in as the first argument, and pie_title
        // from slot 1 goes in second.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            , (PieView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag links this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit; any non-zero value means a pass is still due.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which sets the flags back to 0.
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
            // With no expressions, a binding pass only resets the dirty flags.
            mDirtyFlags = 0;
        }
    }
}
