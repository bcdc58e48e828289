package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

/**
 * Maps overall_achievement, which activity_status_and_report includes. All views are found by id
 * and nothing is bound by expression; the parent binding forwards invalidateAll and
 * executePendingBindings here.
 */
public class OverallAchievementBindingImpl extends OverallAchievementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by its id; the values are slots in the array mapBindings fills.
        // Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txv_student, 1);
        sViewsWithIds.put(R.id.spinner_students, 2);
        sViewsWithIds.put(R.id.spinner_instrument, 3);
        sViewsWithIds.put(R.id.rg_time_scale, 4);
        sViewsWithIds.put(R.id.rb_week, 5);
        sViewsWithIds.put(R.id.rb_month, 6);
        sViewsWithIds.put(R.id.rb_year, 7);
        sViewsWithIds.put(R.id.progress_circle, 8);
        sViewsWithIds.put(R.id.txv_progress, 9);
        sViewsWithIds.put(R.id.txv_no_data, 10);
        sViewsWithIds.put(R.id.pie_view_container, 11);
        sViewsWithIds.put(R.id.pie_view, 12);
        sViewsWithIds.put(R.id.pie_data_hint_container, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OverallAchievementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private OverallAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The views follow the superclass parameter order (alphabetical), not
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (com.cysalia.util.pieview.PieView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[4]
            , (com.cysalia.custom.DropDnSpinner) bindings[3]
            , (com.cysalia.custom.DropDnSpinner) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
