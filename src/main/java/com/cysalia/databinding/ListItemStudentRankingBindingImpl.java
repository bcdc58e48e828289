/*
 * Turns three string variables into the texts of three TextViews in one ranking row. Each setter
 * stores its value, ORs its own bit into mDirtyFlags and schedules a rebind. executeBindings then
 * takes and clears the bits under the lock and rewrites only the views whose bits are set.
 * invalidateAll sets a separate full-refresh bit that every check includes, and the constructor
 * calls it, so the first pass fills all three views. No observable fields are watched, so
 * onFieldChange never asks for another pass.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cysalia.BR;

/**
 * Fills one ranking row with the first name, last name and percentage range, each in its own
 * text view.
 */
public class ListItemStudentRankingBindingImpl extends ListItemStudentRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone; every bound view is reached through the binding tags that
        // mapBindings reads.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemStudentRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, and 1 to 3 are the tagged first-name, last-name
        // and percentage views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemStudentRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending per-variable bits are dropped; 0x8 alone is
                // enough because each check in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare returns false and changes nothing; a non-String value
        // for a known id fails the cast with ClassCastException.
        if (BR.firstName == variableId) {
            setFirstName((java.lang.String) variable);
        }
        else if (BR.lastName == variableId) {
            setLastName((java.lang.String) variable);
        }
        else if (BR.percentageRange == variableId) {
            setPercentageRange((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstName(@Nullable java.lang.String FirstName) {
        this.mFirstName = FirstName;
        synchronized(this) {
            // The OR keeps bits from earlier setters that have not been executed yet, so several
            // changes before one pass are all applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.firstName);
        super.requestRebind();
    }
    @Override
    public void setLastName(@Nullable java.lang.String LastName) {
        this.mLastName = LastName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lastName);
        super.requestRebind();
    }
    @Override
    public void setPercentageRange(@Nullable java.lang.String PercentageRange) {
        this.mPercentageRange = PercentageRange;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.percentageRange);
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
            dirtyFlags = mDirtyFlags;
            // The copy and clear happen together under the lock, so a setter that runs during this
            // pass sets a fresh bit and schedules its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String firstName = mFirstName;
        java.lang.String lastName = mLastName;
        java.lang.String percentageRange = mPercentageRange;

        // Each text is rewritten when its own variable changes or on a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, firstName);
        }
        // 0xa is 0x2 | 0x8, last name or full refresh. After setLastName alone dirtyFlags is 0x2,
        // so only this branch runs and the 0x9 and 0xc branches are skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lastName);
        }
        // 0xc is 0x4 | 0x8, percentage range or full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, percentageRange);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstName
        flag 1 (0x2L): lastName
        flag 2 (0x4L): percentageRange
        flag 3 (0x8L): null
    flag mapping end*/
}
