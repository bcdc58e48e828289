/*
 * Binds one ranking row from four variables: isItSelf, ranking, name and practiceTime. Each
 * setter, called directly or through setVariable, stores its value, sets one dirty bit, notifies
 * property listeners and requests a rebind. executeBindings later snapshots and clears the bits
 * under the lock, then recomputes and pushes only the values whose bits are set. Bit 0x10 means
 * everything is dirty and is part of every mask.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cysalia.BR;

/**
 * Fills one practice ranking row with the rank, the name and the practice time. The row of the
 * signed-in user (isItSelf) gets the highlight background; the others stay transparent.
 */
public class ListItemMyLessonPracticeRankingBindingImpl extends ListItemMyLessonPracticeRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; the root and the three text views are matched by their
        // binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the rank text, while mboundView2 receives the name and mboundView3 the practice
     * time.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ListItemMyLessonPracticeRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root plus the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemMyLessonPracticeRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Queues the first full bind, so every view is set even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x10 appears in every mask in
                // executeBindings, so this one bit refreshes all four views.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false and change nothing.
        boolean variableSet = true;
        if (BR.isItSelf == variableId) {
            // The cast unboxes, so a null or non-Boolean value throws; the int cast below behaves
            // the same way.
            setIsItSelf((boolean) variable);
        }
        else if (BR.ranking == variableId) {
            setRanking((int) variable);
        }
        else if (BR.name == variableId) {
            setName((java.lang.String) variable);
        }
        else if (BR.practiceTime == variableId) {
            setPracticeTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsItSelf(boolean IsItSelf) {
        // The order is store, mark dirty, notify, then rebind, so the rebind pass sees the new
        // value.
        this.mIsItSelf = IsItSelf;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isItSelf);
        // Schedules executeBindings rather than binding at once, so several setters called in a
        // row share one pass.
        super.requestRebind();
    }
    @Override
    public void setRanking(int Ranking) {
        this.mRanking = Ranking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ranking);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setPracticeTime(@Nullable java.lang.String PracticeTime) {
        this.mPracticeTime = PracticeTime;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.practiceTime);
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
            // Reading and clearing the bits together means a setter that runs during this pass
            // sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isItSelf = mIsItSelf;
        int isItSelfColorDeepTransWhiteColorTransparent = 0;
        int ranking = mRanking;
        java.lang.String rankingText = null;
        java.lang.String name = mName;
        java.lang.String practiceTime = mPracticeTime;

        // Example: after only setIsItSelf, dirtyFlags is 0x1. Since 0x1 & 0x11 is nonzero, the
        // background is recomputed, and since 0x1 & 0x12 is zero, the rank text is skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            // These branch bits go only into the local copy.
            if((dirtyFlags & 0x11L) != 0) {
                if(isItSelf) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isItSelf ? @color/deep_trans_white : @color/transparent
                isItSelfColorDeepTransWhiteColorTransparent = ((isItSelf) ? (getColorFromResource(mboundView0, com.cysalia.R.color.deep_trans_white)) : (getColorFromResource(mboundView0, com.cysalia.R.color.transparent)));
        }
        // The rank becomes a string by concatenation, so 3 gives "3"; a rank that was never set
        // stays 0 and shows "0".
        if ((dirtyFlags & 0x12L) != 0) {



                // read ("") + (ranking)
                rankingText = ("") + (ranking);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The color is read through the root view's resources and wrapped in a drawable. Rows
            // that are not the user's own therefore get the transparent color instead of keeping
            // an earlier background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(isItSelfColorDeepTransWhiteColorTransparent));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, rankingText);
        }
        // The mask 0x14 is the name bit plus the full-rebind bit.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, name);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, practiceTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isItSelf
        flag 1 (0x2L): ranking
        flag 2 (0x4L): name
        flag 3 (0x8L): practiceTime
        flag 4 (0x10L): null
        flag 5 (0x20L): isItSelf ? @color/deep_trans_white : @color/transparent
        flag 6 (0x40L): isItSelf ? @color/deep_trans_white : @color/transparent
    flag mapping end*/
}
