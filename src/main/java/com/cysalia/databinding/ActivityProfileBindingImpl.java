/*
 * Fills ActivityProfileBinding from an inflated activity_profile tree. The constructor has
 * mapBindings place eleven views found by id into a twelve-slot array, hands them to the
 * superclass in its parameter order, and marks the binding dirty. The layout binds no variables,
 * so each binding pass only clears mDirtyFlags and touches no view.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysalia.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root ScrollView, which has no entry here. The constructor takes it from
        // bindings[0] and clears its tag.
        sViewsWithIds.put(R.id.civ_profile_image, 1);
        sViewsWithIds.put(R.id.txv_user_id, 2);
        sViewsWithIds.put(R.id.txv_mail_id, 3);
        sViewsWithIds.put(R.id.ext_first_name, 4);
        sViewsWithIds.put(R.id.etx_last_name, 5);
        sViewsWithIds.put(R.id.spinner_gender, 6);
        sViewsWithIds.put(R.id.spinner_age, 7);
        sViewsWithIds.put(R.id.etx_country, 8);
        sViewsWithIds.put(R.id.etx_city, 9);
        sViewsWithIds.put(R.id.cbx_email_notification, 10);
        sViewsWithIds.put(R.id.spinner_profile_type, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameter order. For example, the check
        // box comes first from slot 10, and the user-id text view comes last from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (com.cysalia.custom.DropDnSpinner) bindings[7]
            , (com.cysalia.custom.DropDnSpinner) bindings[6]
            , (com.cysalia.custom.DropDnSpinner) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 means everything needs binding; executeBindings resets it to
                // 0.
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
        // Returns true for every id and stores nothing, since this binding declares no variables.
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
            // Clearing the flag is all that is needed for hasPendingBindings to report false
            // afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
