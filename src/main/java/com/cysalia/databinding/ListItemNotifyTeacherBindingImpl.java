/*
 * Shows a teacher's name and check state from a UserDetailsModel in a three-view row. Setting the
 * model sets a dirty bit and requests a rebind, and executeBindings later reads the name and
 * selected flag once and writes them to the text view and check box. No fields are observed, so
 * changes made inside the model reach the views only when the model is set again or invalidateAll
 * runs.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cysalia.BR;

/**
 * Fills one notify-teachers row: the teacher's name and a check box that mirrors
 * UserDetailsModel.isSelected(). The box itself is not clickable; the dialog toggles the model
 * on a row tap and refreshes the list.
 */
public class ListItemNotifyTeacherBindingImpl extends ListItemNotifyTeacherBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both maps are null, so mapBindings finds all three views by their binding tags and none by
     * id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    private final android.widget.CheckBox mboundView2;

    public ListItemNotifyTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the name text view and 2 the check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemNotifyTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row is filled even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and executeBindings tests the mask 0x3, so this
                // rewrites both views.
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
        if (BR.userDetailsModel == variableId) {
            setUserDetailsModel((com.cysalia.model.UserDetailsModel) variable);
        }
        else {
            // Any id other than userDetailsModel returns false so the caller knows this layout
            // lacks it; a value of the wrong type for the right id throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserDetailsModel(@Nullable com.cysalia.model.UserDetailsModel UserDetailsModel) {
        this.mUserDetailsModel = UserDetailsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userDetailsModel);
        // The views change on the next scheduled rebind, not inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setter that runs during binding
            // sets a new bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cysalia.model.UserDetailsModel userDetailsModel = mUserDetailsModel;
        java.lang.String userDetailsModelName = null;
        boolean userDetailsModelSelected = false;

        // Example: after setUserDetailsModel the flags are 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll they are 0x2, also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name empty and the box unchecked.
                if (userDetailsModel != null) {
                    // read userDetailsModel.name
                    userDetailsModelName = userDetailsModel.getName();
                    // read userDetailsModel.selected
                    userDetailsModelSelected = userDetailsModel.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userDetailsModelName);
            // setChecked only changes the box when the state differs, so an unchanged selection
            // fires no checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, userDetailsModelSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userDetailsModel
        flag 1 (0x2L): null
    flag mapping end*/
}
