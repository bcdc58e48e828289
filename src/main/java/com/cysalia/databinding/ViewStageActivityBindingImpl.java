/*
 * Pushes one StageDetailsModel into five text views of a stage screen through data binding.
 * setStageDetailsModel stores the model, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * later takes a snapshot of the dirty bits under a lock, reads the model's fields once, builds
 * display strings and writes them to the views. The constructor first maps all 14 views and then
 * calls invalidateAll, which sets bit 0x2. Because of that, the first binding pass runs even
 * before any model is set. mDirtyFlags is the only state shared between the setter and the binding
 * pass, and every read or write of it is guarded by synchronized(this).
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.BR;
import com.cysalia.R;
import com.cysalia.stages.model.StageDetailsModel;
import com.cysalia.util.Utills;

public class ViewStageActivityBindingImpl extends ViewStageActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds views that have an id but no binding expression, so mapBindings can place them in
        // array slots 6 to 13. Slot 0 is the root scroll view, and slots 1 to 5 are the bound text
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.recycler_stage, 7);
        sViewsWithIds.put(R.id.recycler_topic_sub_topic, 8);
        sViewsWithIds.put(R.id.recycler_documents, 9);
        sViewsWithIds.put(R.id.recycler_videos, 10);
        sViewsWithIds.put(R.id.recycler_youtube, 11);
        sViewsWithIds.put(R.id.btn_end_session, 12);
        sViewsWithIds.put(R.id.btn_completed, 13);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;

    public ViewStageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, which covers slots 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewStageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked. The order of
        // the casts must match the parameter order of the base class constructor.
        super(bindingComponent, root, 0
            , (Button) bindings[13]
            , (Button) bindings[12]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[10]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find the bound views, so the views are
        // left with no tag.
        this.etxtLessonNote.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.txtDays.setTag(null);
        this.txtStage.setTag(null);
        this.txtSubStage.setTag(null);
        this.txtTime.setTag(null);
        setRootTag(root);
        // With no model set, the first pass shows "Stage 0" and "Sub Stage 0", leaves the days and
        // time views empty and sets the lesson note to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than OR-ing it, which replaces the all-ones starting
                // value. After this, the field only ever holds bits 0x1 and 0x2.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the stageDetailsModel id is accepted. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.stageDetailsModel == variableId) {
            setStageDetailsModel((StageDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStageDetailsModel(@Nullable StageDetailsModel StageDetailsModel) {
        // The model reference is written outside the lock. Only the dirty bit is set under
        // synchronization.
        this.mStageDetailsModel = StageDetailsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stageDetailsModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed. A model changed in place is only shown again after the setter or
        // invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A setter that runs during this
        // pass therefore sets a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local variable, so the whole pass works on a single
        // object.
        StageDetailsModel stageDetailsModel = mStageDetailsModel;
        String stageDetailsModelLessonNotes = null;
        int stageDetailsModelDays = 0;
        int stageDetailsModelDailyPracticeTime = 0;
        String subStageString = null;
        String stageString = null;
        boolean stageDetailsModelDaysEquals0 = false;
        boolean stageDetailsModelDailyPracticeTimeEquals0 = false;
        String formattedHours = null;
        String daysString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            int stageDetailsModelSubStage = 0;
            int stageDetailsModelStage = 0;

            // For a null model, lessonNotes stays null and all the numbers stay 0.
            if (stageDetailsModel != null) {
                // read stageDetailsModel.lessonNotes
                stageDetailsModelLessonNotes = stageDetailsModel.getLessonNotes();
                // read stageDetailsModel.subStage
                stageDetailsModelSubStage = stageDetailsModel.getSubStage();
                // read stageDetailsModel.stage
                stageDetailsModelStage = stageDetailsModel.getStage();
                // read stageDetailsModel.dailyPracticeTime
                stageDetailsModelDailyPracticeTime = stageDetailsModel.getDailyPracticeTime();
                // read stageDetailsModel.days
                stageDetailsModelDays = stageDetailsModel.getDays();
            }
            // read ("Sub Stage ") + (stageDetailsModel.subStage)
            subStageString = "Sub Stage " + stageDetailsModelSubStage;
            // read ("Stage ") + (stageDetailsModel.stage)
            stageString = "Stage " + stageDetailsModelStage;
            // read (stageDetailsModel.dailyPracticeTime) == (0)
            stageDetailsModelDailyPracticeTimeEquals0 = stageDetailsModelDailyPracticeTime == 0;
            // read (stageDetailsModel.days) == (0)
            stageDetailsModelDaysEquals0 = stageDetailsModelDays == 0;
            // Adds a branch bit to the local copy: 0x8 when the practice time is zero, 0x4
            // otherwise. This lets the formatting step run only when its result will actually be
            // shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(stageDetailsModelDailyPracticeTimeEquals0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Same scheme for days: bit 0x20 when days is zero, 0x10 otherwise.
                if(stageDetailsModelDaysEquals0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // read Utills.getFormattedHours(stageDetailsModel.dailyPracticeTime)
        if ((dirtyFlags & 0x4L) != 0) {
            // Only runs when the time is non-zero. For a time of 0, bit 0x8 is set, formattedHours
            // stays null and txtTime gets "".
            formattedHours = Utills.getFormattedHours(stageDetailsModelDailyPracticeTime);
        }
        // read ("") + (stageDetailsModel.days)
        if ((dirtyFlags & 0x10L) != 0) {
            // For days = 5, bit 0x10 is set and the text becomes "5". For days = 0, bit 0x20 is
            // set and txtDays gets "".
            daysString = "" + stageDetailsModelDays;
        }
        // All five views are written together whenever the model changes or everything is
        // invalidated. The date view and the recyclers are never set here.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.etxtLessonNote, stageDetailsModelLessonNotes);
            TextViewBindingAdapter.setText(this.txtDays, ((stageDetailsModelDaysEquals0 ? "" : daysString)));
            TextViewBindingAdapter.setText(this.txtStage, stageString);
            TextViewBindingAdapter.setText(this.txtSubStage, subStageString);
            TextViewBindingAdapter.setText(this.txtTime, ((stageDetailsModelDailyPracticeTimeEquals0 ? "" : formattedHours)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stageDetailsModel
        flag 1 (0x2L): null
        flag 2 (0x4L): (stageDetailsModel.dailyPracticeTime) == (0) ? "" : Utills.getFormattedHours(stageDetailsModel.dailyPracticeTime) == false
        flag 3 (0x8L): (stageDetailsModel.dailyPracticeTime) == (0) ? "" : Utills.getFormattedHours(stageDetailsModel.dailyPracticeTime) == true
        flag 4 (0x10L): (stageDetailsModel.days) == (0) ? "" : ("") + (stageDetailsModel.days) == false
        flag 5 (0x20L): (stageDetailsModel.days) == (0) ? "" : ("") + (stageDetailsModel.days) == true
    flag mapping end*/
}
