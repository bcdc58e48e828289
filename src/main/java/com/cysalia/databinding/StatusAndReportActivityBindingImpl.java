/*
 * Concrete binding for the status and report screen. A single mapBindings pass fills a 15-slot
 * array with the root, four frame containers, four nested bindings built from included layouts,
 * and six id-located views, which the constructor reorders into the parent's parameters. Bits 0 to
 * 3 of the dirty flag record whole-binding changes reported by each nested binding, and bit 4
 * records invalidation of this binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on all four nested bindings, so the included layouts are refreshed
 * together with this one.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysalia.BR;
import com.cysalia.R;

public class StatusAndReportActivityBindingImpl extends StatusAndReportActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each container in slots 1 to 4 hosts one included layout, and the binding for that
        // layout fills slots 5 to 8. For example, slot 1 (overallAchievementItem) hosts
        // overall_achievement, whose binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"overall_achievement"},
            new int[] {5},
            new int[] {R.layout.overall_achievement});
        sIncludes.setIncludes(2, 
            new String[] {"temp_practice_journal"},
            new int[] {6},
            new int[] {R.layout.temp_practice_journal});
        sIncludes.setIncludes(3, 
            new String[] {"temp_assessment_report"},
            new int[] {7},
            new int[] {R.layout.temp_assessment_report});
        sIncludes.setIncludes(4, 
            new String[] {"achieved_for_the_week"},
            new int[] {8},
            new int[] {R.layout.achieved_for_the_week});
        sViewsWithIds = new SparseIntArray();
        // Views located by id take slots 9 to 14, after the root, the containers and the nested
        // bindings, which gives the array size of 15.
        sViewsWithIds.put(R.id.view_section, 9);
        sViewsWithIds.put(R.id.spinner_user_type, 10);
        sViewsWithIds.put(R.id.txv_overall_achievement, 11);
        sViewsWithIds.put(R.id.txv_practice_journal, 12);
        sViewsWithIds.put(R.id.txv_assessment_report, 13);
        sViewsWithIds.put(R.id.txv_achieved_for_week, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public StatusAndReportActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private StatusAndReportActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 covers the four nested bindings, which onFieldChange sees as
        // local fields 0 to 3. Slots 1 to 4 become the frame fields, 5 to 8 the nested bindings
        // and 9 to 14 the remaining views.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.cysalia.databinding.AchievedForTheWeekBinding) bindings[8]
            , (com.cysalia.databinding.TempAssessmentReportBinding) bindings[7]
            , (com.cysalia.databinding.OverallAchievementBinding) bindings[5]
            , (com.cysalia.databinding.TempPracticeJournalBinding) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.cysalia.custom.DropDnSpinner) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Only the root and the four containers, which mapBindings found by tag, have their tags
        // cleared; the id-located views in slots 9 to 14 are left as they are.
        this.achievedForTheWeekItem.setTag(null);
        this.assessmentReportItem.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.overallAchievementItem.setTag(null);
        this.practiceJournalItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 (0x10) is set here. The nested bindings are invalidated separately
                // below, before a single rebind request is made.
                mDirtyFlags = 0x10L;
        }
        includedOverallAchievement.invalidateAll();
        includedPracticeJournal.invalidateAll();
        includedAssessmentReport.invalidateAll();
        includedAchievedForTheWeek.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending work here. The checks stop at the
        // first nested binding that reports work.
        if (includedOverallAchievement.hasPendingBindings()) {
            return true;
        }
        if (includedPracticeJournal.hasPendingBindings()) {
            return true;
        }
        if (includedAssessmentReport.hasPendingBindings()) {
            return true;
        }
        if (includedAchievedForTheWeek.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedOverallAchievement.setLifecycleOwner(lifecycleOwner);
        includedPracticeJournal.setLifecycleOwner(lifecycleOwner);
        includedAssessmentReport.setLifecycleOwner(lifecycleOwner);
        includedAchievedForTheWeek.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the overall achievement binding, 1 the assessment report, 2 the
        // practice journal and 3 achieved for the week. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedOverallAchievement((com.cysalia.databinding.OverallAchievementBinding) object, fieldId);
            case 1 :
                return onChangeIncludedAssessmentReport((com.cysalia.databinding.TempAssessmentReportBinding) object, fieldId);
            case 2 :
                return onChangeIncludedPracticeJournal((com.cysalia.databinding.TempPracticeJournalBinding) object, fieldId);
            case 3 :
                return onChangeIncludedAchievedForTheWeek((com.cysalia.databinding.AchievedForTheWeekBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedOverallAchievement(com.cysalia.databinding.OverallAchievementBinding IncludedOverallAchievement, int fieldId) {
        // Only a whole-binding change (BR._all) sets a bit and returns true to request a rebind. A
        // change to a single field returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedAssessmentReport(com.cysalia.databinding.TempAssessmentReportBinding IncludedAssessmentReport, int fieldId) {
        // Example: with the flags at 0x10, a BR._all change here makes them 0x12, and
        // hasPendingBindings stays true until executeBindings clears them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedPracticeJournal(com.cysalia.databinding.TempPracticeJournalBinding IncludedPracticeJournal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedAchievedForTheWeek(com.cysalia.databinding.AchievedForTheWeekBinding IncludedAchievedForTheWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All flags are cleared at once, and all four nested bindings are executed whichever
            // bits were set; executeBindingsOn lets each run its own pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedOverallAchievement);
        executeBindingsOn(includedPracticeJournal);
        executeBindingsOn(includedAssessmentReport);
        executeBindingsOn(includedAchievedForTheWeek);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedOverallAchievement
        flag 1 (0x2L): includedAssessmentReport
        flag 2 (0x4L): includedPracticeJournal
        flag 3 (0x8L): includedAchievedForTheWeek
        flag 4 (0x10L): null
    flag mapping end*/
}
