/*
 * Shows a LinkedTeacherModel's name and a "Licence used: N" line in two TextViews inside a
 * LinearLayout. Setting the model sets bit 0x1 and invalidateAll sets 0x2. executeBindings takes
 * and clears these bits under the lock, then rereads the model and rewrites both texts when either
 * bit is present. A null model clears the name and shows a count of 0. Changes inside the model
 * are not observed, so the model must be set again to refresh the row.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cysalia.BR;

public class ListItemLinkedTeachersPlanBindingImpl extends ListItemLinkedTeachersPlanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemLinkedTeachersPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the root LinearLayout, then the name and licence TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemLinkedTeachersPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, since both updates test the mask 0x3.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false and nothing changes.
        if (BR.linkedTeacherModel == variableId) {
            setLinkedTeacherModel((com.cysalia.model.LinkedTeacherModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLinkedTeacherModel(@Nullable com.cysalia.model.LinkedTeacherModel LinkedTeacherModel) {
        this.mLinkedTeacherModel = LinkedTeacherModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.linkedTeacherModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a setter running during this pass triggers a further
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String linkedTeacherModelNameJavaLangObjectNullJavaLangStringLicenceConsumed = null;
        int consumedInt1 = 0;
        com.cysalia.model.LinkedTeacherModel linkedTeacherModel = mLinkedTeacherModel;
        int linkedTeacherModelConsumed = 0;
        java.lang.String linkedTeacherModelName = null;
        boolean linkedTeacherModelJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // For a null model both reads are skipped, leaving the name null and the count 0.
            if (linkedTeacherModel != null) {
                // read linkedTeacherModel.name
                linkedTeacherModelName = linkedTeacherModel.getName();
                // read linkedTeacherModel.consumed
                linkedTeacherModelConsumed = linkedTeacherModel.getConsumed();
            }


            // read linkedTeacherModel != null
            linkedTeacherModelJavaLangObjectNull = (linkedTeacherModel) != (null);
            // Example: a model with consumed 3 gives "Licence used: 3"; with no model,
            // consumedInt1 stays 0 and the text is "Licence used: 0".
            if (linkedTeacherModelJavaLangObjectNull) {




                consumedInt1 = linkedTeacherModelConsumed;
            }


            linkedTeacherModelNameJavaLangObjectNullJavaLangStringLicenceConsumed = "Licence used: " + consumedInt1;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null name clears the first TextView; the licence line is never null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, linkedTeacherModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, linkedTeacherModelNameJavaLangObjectNullJavaLangStringLicenceConsumed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
