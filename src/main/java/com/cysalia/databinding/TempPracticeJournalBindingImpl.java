/*
 * Concrete binding for the practice journal layout: the constructor maps the view tree into ten
 * slots, one for the root and nine for id-bearing views, and passes them to the parent by slot
 * number. The two variables are kept in fields only. Neither setter marks a dirty bit or requests
 * a rebind, and executeBindings just clears mDirtyFlags, so no view is set from them here.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysalia.BR;
import com.cysalia.R;
import com.cysalia.model.UserDetailsModel;

public class TempPracticeJournalBindingImpl extends TempPracticeJournalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The value given to each id is its slot; for example, rg_doc_type lands in slot 7 and is
        // passed as the RadioGroup argument.
        sViewsWithIds.put(R.id.txv_student, 1);
        sViewsWithIds.put(R.id.spinner_students, 2);
        sViewsWithIds.put(R.id.spinner_days, 3);
        sViewsWithIds.put(R.id.date_from_to, 4);
        sViewsWithIds.put(R.id.txt_from_date, 5);
        sViewsWithIds.put(R.id.txt_to_date, 6);
        sViewsWithIds.put(R.id.rg_doc_type, 7);
        sViewsWithIds.put(R.id.rb_detail, 8);
        sViewsWithIds.put(R.id.rb_list, 9);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public TempPracticeJournalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TempPracticeJournalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 4
        // comes first as dateFromTo.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (com.cysalia.custom.DropDnSpinner) bindings[3]
            , (com.cysalia.custom.DropDnSpinner) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only one set, and any nonzero value makes hasPendingBindings
                // report true.
                mDirtyFlags = 0x4L;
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
        // Only user and userType are accepted. Any other id is ignored and false is returned.
        boolean variableSet = true;
        // An id matching neither field leaves both untouched, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.user == variableId) {
            setUser((com.cysalia.model.UserDetailsModel) variable);
        }
        else if (BR.userType == variableId) {
            setUserType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserDetailsModel User) {
        // Stored without a rebind, so callers see the value only through getUser.
        this.mUser = User;
    }

    @Override
    public void setUserType(@Nullable String UserType) {
        this.mUserType = UserType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on the variables, so clearing the flags is the whole update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
