/*
 * Fills one list-row layout from a ScheduledPractice object and an instrument count. Each setter
 * stores its value, sets a bit in mDirtyFlags (0x1 for the count, 0x2 for the practice) and asks
 * for a rebind, while invalidateAll sets 0x4 for a full refresh. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. The
 * count decides whether the first and third text views are shown. The practice supplies five
 * strings plus a label chosen from its topic name. Every read and write of mDirtyFlags happens
 * inside synchronized(this).
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysalia.BR;
import com.cysalia.model.ScheduledPractice;

public class ItemScheduledPracticeBindingImpl extends ItemScheduledPracticeBinding  {

    /**
     * Both static tables stay null because the layout has no included layouts and no views looked
     * up by id alone, so mapBindings finds every view through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemScheduledPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root LinearLayout and 1 to 7 are the bound TextViews,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemScheduledPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags used to locate views during mapBindings are cleared once each view has been
        // captured.
        this.llItemParent.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Forces a first full pass, so every view is filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already passes both the 0x5 and the 0x6 tests
                // in executeBindings, so no other bit is needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids must match the ones given to notifyPropertyChanged below. The (int) cast
        // unboxes, so a null or non-Integer value for instrumentCount throws instead of returning false.
        if (BR.instrumentCount == variableId) {
            setInstrumentCount((int) variable);
        }
        else if (BR.scheduledPractice == variableId) {
            setScheduledPractice((ScheduledPractice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstrumentCount(int InstrumentCount) {
        // The field is written before the flag and the rebind request, so the pass they trigger
        // reads the new count.
        this.mInstrumentCount = InstrumentCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the property change, and requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.instrumentCount);
        super.requestRebind();
    }
    @Override
    public void setScheduledPractice(@Nullable com.cysalia.model.ScheduledPractice ScheduledPractice) {
        this.mScheduledPractice = ScheduledPractice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.scheduledPractice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter that runs afterwards sets
        // its bit again and triggers another pass, so no update is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read outside the lock. A change made after this point is picked up by
        // the next pass.
        int instrumentCount = mInstrumentCount;
        ScheduledPractice scheduledPractice = mScheduledPractice;
        int instrumentCountViewVISIBLEViewGONE = 0;
        java.lang.String scheduledPracticeGetTopicNameInstructorAndStudentDiaryScheduledPracticeSongJavaLangStringSubTopic = null;
        java.lang.String scheduledPracticeGetSubTopicName = null;
        java.lang.String scheduledPracticeGetSongTitle = null;
        boolean scheduledPracticeGetTopicNameInstructorAndStudentDiaryScheduledPracticeSongJavaLangStringSubTopic1 = false;
        java.lang.String scheduledPracticeGetTopicName = null;
        java.lang.String scheduledPracticeGetInstrumentName = null;
        java.lang.String scheduledPracticeGetKeyName = null;

        // 0x5 covers a changed count (0x1) or a full refresh (0x4). For example, a count of 1
        // gives View.GONE, while 0, 2 or any other value gives View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {
                    if(instrumentCount == 1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read instrumentCount == 1 ? View.GONE : View.VISIBLE
                instrumentCountViewVISIBLEViewGONE = ((instrumentCount) == (1)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // 0x6 covers a changed practice (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


            // A null practice leaves all five strings null, so the text views below receive null
            // text.
            if (scheduledPractice != null) {
                // read scheduledPractice.subTopicName
                scheduledPracticeGetSubTopicName = scheduledPractice.getSubTopicName();
                // read scheduledPractice.songTitle
                scheduledPracticeGetSongTitle = scheduledPractice.getSongTitle();
                // read scheduledPractice.topicName
                scheduledPracticeGetTopicName = scheduledPractice.getTopicName();
                // read scheduledPractice.instrumentName
                scheduledPracticeGetInstrumentName = scheduledPractice.getInstrumentName();
                // read scheduledPractice.keyName
                scheduledPracticeGetKeyName = scheduledPractice.getKeyName();
            }


            // The comparison is exact and case-sensitive. "Song" yields the label "Repertoire",
            // while "song", any other topic or a null topic yields "Sub Topic".
            if (scheduledPracticeGetTopicName != null) {
                // read (scheduledPractice.getTopicName()).equals("Song")
                scheduledPracticeGetTopicNameInstructorAndStudentDiaryScheduledPracticeSongJavaLangStringSubTopic1 = (scheduledPracticeGetTopicName).equals("Song");
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(scheduledPracticeGetTopicNameInstructorAndStudentDiaryScheduledPracticeSongJavaLangStringSubTopic1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (scheduledPractice.getTopicName()).equals("Song") ? "Repertoire" : "Sub Topic"
                scheduledPracticeGetTopicNameInstructorAndStudentDiaryScheduledPracticeSongJavaLangStringSubTopic = ((scheduledPracticeGetTopicNameInstructorAndStudentDiaryScheduledPracticeSongJavaLangStringSubTopic1) ? ("Repertoire") : ("Sub Topic"));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // Views 1 and 3 share one visibility. View 3 also shows the instrument name, so that
            // name is hidden when the count is exactly 1.
            this.mboundView1.setVisibility(instrumentCountViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(instrumentCountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // View 2 gets the computed label. Views 3 to 7 get the instrument, topic, subtopic,
            // song title and key, in that order.
            TextViewBindingAdapter.setText(this.mboundView2, scheduledPracticeGetTopicNameInstructorAndStudentDiaryScheduledPracticeSongJavaLangStringSubTopic);
            TextViewBindingAdapter.setText(this.mboundView3, scheduledPracticeGetInstrumentName);
            TextViewBindingAdapter.setText(this.mboundView4, scheduledPracticeGetTopicName);
            TextViewBindingAdapter.setText(this.mboundView5, scheduledPracticeGetSubTopicName);
            TextViewBindingAdapter.setText(this.mboundView6, scheduledPracticeGetSongTitle);
            TextViewBindingAdapter.setText(this.mboundView7, scheduledPracticeGetKeyName);
        }
    }
}
