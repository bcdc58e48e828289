/*
 * Turns the name and stage variables into the two text views of a review row, while the position
 * is stored but not displayed. Each setter ORs one bit into mDirtyFlags and schedules a rebind.
 * executeBindings takes the bits under the lock, builds the stage text only when the stage or a
 * full refresh is pending, and writes each view only when its bits are set. The photo and button
 * are located by id through sViewsWithIds and handed up to the base class.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysalia.BR;
import com.cysalia.R;

/**
 * Fills one review row with the student's name and "Stage " plus the stage text. The photo and
 * the review button are found by id and handled by the adapter.
 */
public class ListItemStudentToReviewBindingImpl extends ListItemStudentToReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are the tagged name and stage views.
        sViewsWithIds = new SparseIntArray();
        // Views without a binding tag are mapped by id to slots 3 and 4 of the array mapBindings
        // fills; the constructor casts those slots to CircleImageView and Button.
        sViewsWithIds.put(R.id.profile_image, 3);
        sViewsWithIds.put(R.id.btn_review, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemStudentToReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two tagged text views, then the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemStudentToReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes first because the base constructor takes btnReview before profileImage.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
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
                // 0x8 is the full-refresh bit that both checks in executeBindings include.
                mDirtyFlags = 0x8L;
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
        if (BR.position == variableId) {
            // Casting a null Object to int unboxes it and throws NullPointerException, so the
            // position cannot be cleared through this path.
            setPosition((int) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.stage == variableId) {
            setStage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // No check in executeBindings reads 0x1, so the rebind this schedules writes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setStage(@Nullable java.lang.String Stage) {
        this.mStage = Stage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stage);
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
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String stage = mStage;
        // Stays null unless 0x4 or 0x8 is set, and it is only read under that same test.
        java.lang.String stageText = null;

        // 0xc is 0x4 | 0x8. String concatenation turns a null stage into "Stage null"; a stage of
        // "3.2" gives "Stage 3.2".
        if ((dirtyFlags & 0xcL) != 0) {



                // read ("Stage ") + (stage)
                stageText = ("Stage ") + (stage);
        }
        // The position (0x1) is not shown; only the name and the stage text are.
        if ((dirtyFlags & 0xaL) != 0) {

            // Reached on 0xa, meaning the name bit 0x2 or the full refresh 0x8.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): name
        flag 2 (0x4L): stage
        flag 3 (0x8L): null
    flag mapping end*/
}
