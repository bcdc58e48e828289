/*
 * Binds one teachers link row: a contact's unique id and invited name fill two text views, its
 * checked flag sets the check box, its last grade appears as a percentage in the score text, and
 * its request status picks the status icon drawable. The row root is highlighted when position
 * equals the selected index, and the grade text is hidden for user type "S". Each setter records a
 * bit in mDirtyFlags and schedules a rebind. executeBindings then snapshots and clears those bits
 * under the object lock and rewrites only the views whose inputs changed, with bit 0x10 forcing a
 * full pass.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysalia.BR;
import com.cysalia.R;

public class ListItemTeachersLinkBindingImpl extends ListItemTeachersLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions still get fixed slots, 7 and 8, in the
        // nine-entry array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txv_journal, 7);
        sViewsWithIds.put(R.id.delete_icon, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ListItemTeachersLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot index; slot 0 is
        // the row root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemTeachersLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, so a change inside a
        // UserContactModel only shows after its setter or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag each bound view carried so it could be found during mapping.
        this.checkBox.setTag(null);
        this.itemRoot.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.txvGrade.setTag(null);
        this.txvScore.setTag(null);
        // Stores this binding on the root view so the row's binding can be looked up from the view
        // later.
        setRootTag(root);
        // Starts with a full refresh, so the first pass writes every view even if no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag field starts with every bit set; this replaces all bits with 0x10,
                // which every guarded block in executeBindings tests, so the next pass rewrites
                // every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter until the following pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than this layout's variables returns false so the caller knows it was not
        // applied. A null position or selected index fails on unboxing to
        // int.
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.userContactModel == variableId) {
            setUserContactModel((com.cysalia.model.UserContactModel) variable);
        }
        else if (BR.userType == variableId) {
            setUserType((java.lang.String) variable);
        }
        else if (BR.mSelectedIndex == variableId) {
            setMSelectedIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1; together with 0x8 from setMSelectedIndex it feeds only the row highlight block
     * guarded by mask 0x19.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding before the rebind is scheduled; the views
        // themselves change only in executeBindings.
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives the 0x12 block, which refreshes the check box, both text views, the status
     * icon and the score together.
     */
    public void setUserContactModel(@Nullable com.cysalia.model.UserContactModel UserContactModel) {
        this.mUserContactModel = UserContactModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userContactModel);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives only the grade text visibility through mask 0x14.
     */
    public void setUserType(@Nullable java.lang.String UserType) {
        this.mUserType = UserType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userType);
        super.requestRebind();
    }
    public void setMSelectedIndex(int selectedIndex) {
        this.mMSelectedIndex = selectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mSelectedIndex);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is no field change to handle and this returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once so the whole pass works from one consistent
        // snapshot.
        int position = mPosition;
        com.cysalia.model.UserContactModel userContactModel = mUserContactModel;
        java.lang.String userType = mUserType;
        java.lang.String userTypeInvitedUser = null;
        boolean userContactModelChecked = false;
        java.lang.String userContactModelUserUniqueId = null;
        int mSelectedIndex = mMSelectedIndex;
        boolean userTypeEqualsIgnoreCaseS = false;
        boolean userContactModelRequestStatusPending = false;
        int userTypeInteger0ViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable userContactModelRequestStatusCircleGreenJavaLangObjectNull = null;
        int colorWhiteColorTransparent = 0;
        java.lang.String userContactModelRequestStatus = null;
        boolean layoutBackgroundPosition = false;
        int userContactModelLastGread = 0;
        java.lang.String userContactModelLastGreadEmptyStringIntegerJavaLangStringempty = null;

        // Mask 0x19 means position, selected index or full refresh. Example: position 3 with
        // selected index 3 gives the row root deep_trans_white; position 2 with selected index 3
        // gives it transparent.
        if ((dirtyFlags & 0x19L) != 0) {

                // read position == mSelectedIndex
                layoutBackgroundPosition = (position) == (mSelectedIndex);
            if ((dirtyFlags & 0x19L) != 0) {
                if (layoutBackgroundPosition) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (position == mSelectedIndex) ? (@color/deep_trans_white) : (@color/transparent)
                colorWhiteColorTransparent = ((layoutBackgroundPosition) ? (getColorFromResource(itemRoot, com.cysalia.R.color.deep_trans_white)) : (getColorFromResource(itemRoot, com.cysalia.R.color.transparent)));
        }
        // Mask 0x12 means user contact model or full refresh. A status equal to "Pending" in any
        // letter case, such as "PENDING", selects circle_pending; null or any other status selects
        // circle_green. A last grade of 85 becomes the text "85%".
        if ((dirtyFlags & 0x12L) != 0) {

                // A null model leaves every value at its default: empty texts, an unchecked box,
                // grade 0 shown as "0%" and the circle_green icon.
                if (userContactModel != null) {
                    // read userContactModel.invitedUserName
                    userTypeInvitedUser = userContactModel.getInvitedUserName();
                    // read userContactModel.userUniqueId
                    userContactModelUserUniqueId = userContactModel.getUserUniqueId();
                    // read userContactModel.requestStatus
                    userContactModelRequestStatus = userContactModel.getRequestStatus();
                    // read userContactModel.checked
                    userContactModelChecked = userContactModel.isChecked();
                    // read userContactModel.lastGread
                    userContactModelLastGread = userContactModel.getLastGread();
                }
            if ((dirtyFlags & 0x12L) != 0) {
                if (userContactModelChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read userContactModel.requestStatus.equalsIgnoreCase("Pending")
                userContactModelRequestStatusPending = (userContactModelRequestStatus) != null
                ? userContactModelRequestStatus.equalsIgnoreCase("Pending")
                : false;
            if ((dirtyFlags & 0x12L) != 0) {
                if (userContactModelRequestStatusPending) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read (String.valueOf(userContactModel.lastGread)) + ("%")
                userContactModelLastGreadEmptyStringIntegerJavaLangStringempty = ("" + userContactModelLastGread)
                + ("%");

                // read (pending) ? (@drawable/circle_pending) : (@drawable/circle_green)
                userContactModelRequestStatusCircleGreenJavaLangObjectNull = ((userContactModelRequestStatusPending) ? (getDrawableFromResource(mboundView3, com.cysalia.R.drawable.circle_pending)) : (getDrawableFromResource(mboundView3, com.cysalia.R.drawable.circle_green)));
        }
        // Mask 0x14 means user type or full refresh; only "S", in either letter case, hides the
        // grade text, and a null type leaves it visible.
        if ((dirtyFlags & 0x14L) != 0) {

                if (userType != null) {
                    // read userType.equalsIgnoreCase("S")
                    userTypeEqualsIgnoreCaseS = userType.equalsIgnoreCase("S");
                }
            if ((dirtyFlags & 0x14L) != 0) {
                if (userTypeEqualsIgnoreCaseS) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read userType.equalsIgnoreCase("S") ? View.GONE : View.VISIBLE
                userTypeInteger0ViewGONEViewVISIBLE = ((userTypeEqualsIgnoreCaseS) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // View writes come after all reads, and each group is applied only when its own inputs or
        // a full refresh are flagged.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, userContactModelChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userContactModelUserUniqueId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userTypeInvitedUser);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, userContactModelRequestStatusCircleGreenJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvScore, userContactModelLastGreadEmptyStringIntegerJavaLangStringempty);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The highlight colour integer is wrapped in a ColorDrawable before it becomes the row
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(colorWhiteColorTransparent));
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.txvGrade.setVisibility(userTypeInteger0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: position
        0x2L: userContactModel
        0x4L: userType
        0x8L: mSelectedIndex
        0x10L: all (invalidateAll)
    flag mapping end*/
}
