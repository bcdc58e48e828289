/*
 * Connects the assessment report layout, a LinearLayout root holding three text views and two
 * DropDnSpinner views, to typed fields. The constructor maps the inflated tree into a six-slot
 * array, hands the slots to the parent constructor and schedules a rebind. Since no variables
 * exist, executeBindings only clears mDirtyFlags and never writes to a view.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

public class TempAssessmentReportBindingImpl extends TempAssessmentReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id's number is its slot in the array mapBindings fills. Slot 0 is the root, so five
        // ids need the length 6 passed by the public constructor.
        sViewsWithIds.put(R.id.txv_linked_user, 1);
        sViewsWithIds.put(R.id.txv_grade, 2);
        sViewsWithIds.put(R.id.txv_student, 3);
        sViewsWithIds.put(R.id.spinner_students, 4);
        sViewsWithIds.put(R.id.spinner_months, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TempAssessmentReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TempAssessmentReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cysalia.custom.DropDnSpinner) bindings[5]
            , (com.cysalia.custom.DropDnSpinner) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no id, so it is read from slot 0, and its tag is cleared before setRootTag
        // records this binding on root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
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
