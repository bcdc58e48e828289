/*
 * Binds the layout's twenty views to a StageDetailsModel and a ClickListener. The constructor
 * fills a slot array from the view tree, hands it to the base class, wraps six click handlers by
 * numeric source id, and calls invalidateAll so a first binding pass runs. The setters record what
 * changed as bits in mDirtyFlags and schedule a rebind. executeBindings takes and clears those
 * bits under a lock, writes the days, lesson note and time text from the model, and on a full
 * invalidation attaches the click wrappers. A click reaches _internalCallbackOnClick, which reads
 * the current listener when the click happens.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysalia.BR;
import com.cysalia.R;

public class AddEditStageActivityBindingImpl extends AddEditStageActivityBinding implements com.cysalia.generated.callback.OnClickListener.Listener {

    /**
     * A null value tells mapBindings that this layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 9 to 19 of the bindings array. Slots 0 to 8 hold the views
     * whose tags the constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.recycler_stage, 10);
        sViewsWithIds.put(R.id.spinner_stage, 11);
        sViewsWithIds.put(R.id.spinner_sub_stage, 12);
        sViewsWithIds.put(R.id.spinner_topic, 13);
        sViewsWithIds.put(R.id.spinner_subtopic, 14);
        sViewsWithIds.put(R.id.recycler_topic_sub_topic, 15);
        sViewsWithIds.put(R.id.recycler_documents, 16);
        sViewsWithIds.put(R.id.recycler_videos, 17);
        sViewsWithIds.put(R.id.etxt_youtube, 18);
        sViewsWithIds.put(R.id.recycler_youtube, 19);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.ImageView imageView;
    // listeners
    private final android.view.View.OnClickListener mCallback0;
    /**
     * The field number and the source id differ. For example, mCallback0 carries id 2 and
     * mCallback1 carries id 3, so read the constructor before rewiring a button.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings walks the root's view tree into a 20-element array, slots 0 to 19, before
     * delegating to the private constructor.
     */
    public AddEditStageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the widget type it must hold, so a layout whose view at a slot has
     * another type throws ClassCastException here.
     */
    private AddEditStageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.cysalia.custom.DropDnSpinner) bindings[11]
            , (com.cysalia.custom.DropDnSpinner) bindings[12]
            , (com.cysalia.custom.DropDnSpinner) bindings[14]
            , (com.cysalia.custom.DropDnSpinner) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Resets the tags that mapBindings read to place these views in their slots.
        this.btnAddTopic.setTag(null);
        this.btnCancel.setTag(null);
        this.btnSave.setTag(null);
        this.btnUploadFile.setTag(null);
        this.etxtDays.setTag(null);
        this.etxtLessonNote.setTag(null);
        // Slots 0 and 4 are kept as fields of this class because the base constructor does not
        // take them.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[4];
        this.imageView.setTag(null);
        this.txtTime.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.cysalia.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.cysalia.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.cysalia.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.cysalia.generated.callback.OnClickListener(this, 4);
        mCallback0 = new com.cysalia.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.cysalia.generated.callback.OnClickListener(this, 5);
        // Runs last, after every view and callback field is assigned, because the rebind it
        // schedules reads them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (BR.stageDetailsModel == variableId) {
            setStageDetailsModel((com.cysalia.stages.model.StageDetailsModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.cysalia.stages.AddEditStageActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStageDetailsModel(@Nullable com.cysalia.stages.model.StageDetailsModel StageDetailsModel) {
        // The field is stored before bit 0x1 is raised, so the scheduled pass reads the new model
        // and refreshes the three text fields.
        this.mStageDetailsModel = StageDetailsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stageDetailsModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.cysalia.stages.AddEditStageActivity.ClickListener ClickListener) {
        // Bit 0x2 is never tested in executeBindings, so no view changes. The click cases read
        // mClickListener when a click happens, so a new listener takes effect at once.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means a setter racing with this pass raises a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stageDetailsModelLessonNotes = null;
        // The model and listener are read once into locals, so a concurrent setter cannot swap
        // them partway through the pass.
        com.cysalia.stages.model.StageDetailsModel stageDetailsModel = mStageDetailsModel;
        java.lang.String stageDetailsModelInt0ApiUtillsGetFormattedHoursStageDetailsModelDailyPracticeTime = null;
        int stageDetailsModelDailyPracticeTime = 0;
        com.cysalia.stages.AddEditStageActivity.ClickListener clickListener = mClickListener;
        int stageDetailsModelDays = 0;
        boolean stageDetailsModelDaysINT0 = false;
        java.lang.String stageDetailsModelDailyPracticeTimeInt0ApiUtillsGetFormattedHoursStageDetailsModelDailyPracticeTime = null;
        java.lang.String stageDetailsModelDaysINT0StageDetailsModelDaysINT0EmptyStageDetailsModelDays = null;
        boolean stageDetailsModelDailyPracticeTimeINT0 = false;

        // 0x5 covers a model change (0x1) and a full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model the ints stay 0 and the notes stay null. Both number fields
                // then show "" and the note field is set from null.
                if (stageDetailsModel != null) {
                    // read stageDetailsModel.lessonNotes
                    stageDetailsModelLessonNotes = stageDetailsModel.getLessonNotes();
                    // read stageDetailsModel.dailyPracticeTime
                    stageDetailsModelDailyPracticeTime = stageDetailsModel.getDailyPracticeTime();
                    // read stageDetailsModel.days
                    stageDetailsModelDays = stageDetailsModel.getDays();
                }


                // read stageDetailsModel.dailyPracticeTime == 0
                stageDetailsModelDailyPracticeTimeINT0 = (stageDetailsModelDailyPracticeTime) == (0);
                // read stageDetailsModel.days == 0
                stageDetailsModelDaysINT0 = (stageDetailsModelDays) == (0);
            // Time 0 raises 0x10 and any other value raises 0x8. Only 0x8 leads to formatting.
            if((dirtyFlags & 0x5L) != 0) {
                if(stageDetailsModelDailyPracticeTimeINT0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Days 0 raises 0x40 and etxtDays shows "". Days 12 raises 0x20 and etxtDays shows
            // "12".
            if((dirtyFlags & 0x5L) != 0) {
                if(stageDetailsModelDaysINT0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // Utills.getFormattedHours is called only for a non-zero time. A time of 0 skips it,
            // and txtTime shows "".
            if((dirtyFlags & 0x8L) != 0) {
                if (stageDetailsModel != null) {
                    // read Utills.getFormattedHours(stageDetailsModel.dailyPracticeTime)
                    stageDetailsModelInt0ApiUtillsGetFormattedHoursStageDetailsModelDailyPracticeTime = com.cysalia.util.Utills.getFormattedHours(stageDetailsModelDailyPracticeTime);
                }
            }
                // read stageDetailsModel.days == 0 ? "" : ("" + stageDetailsModel.days)
                stageDetailsModelDaysINT0StageDetailsModelDaysINT0EmptyStageDetailsModelDays = ((stageDetailsModelDaysINT0) ? ("") : (("" + stageDetailsModelDays)));
                // read stageDetailsModel.dailyPracticeTime == 0 ? "" : (com.cysalia.util.Utills.getFormattedHours(stageDetailsModel.dailyPracticeTime))
                stageDetailsModelDailyPracticeTimeInt0ApiUtillsGetFormattedHoursStageDetailsModelDailyPracticeTime = ((stageDetailsModelDailyPracticeTimeINT0) ? ("") : (stageDetailsModelInt0ApiUtillsGetFormattedHoursStageDetailsModelDailyPracticeTime));
        }

        // Listeners are attached only on a full invalidation, not when the model or listener
        // changes. This works because the wrappers are final and look up the listener at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {

            // btnAddTopic maps to id 4, btnCancel to 6, btnSave to 5, btnUploadFile to 2,
            // imageView to 3 and txtTime to 1.
            this.btnAddTopic.setOnClickListener(mCallback2);
            this.btnCancel.setOnClickListener(mCallback4);
            this.btnSave.setOnClickListener(mCallback5);
            this.btnUploadFile.setOnClickListener(mCallback0);
            this.imageView.setOnClickListener(mCallback1);
            this.txtTime.setOnClickListener(mCallback3);
        }
        // Text is pushed only when the model changed or after a full invalidation, using the
        // values derived above.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtDays, stageDetailsModelDaysINT0StageDetailsModelDaysINT0EmptyStageDetailsModelDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtLessonNote, stageDetailsModelLessonNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, stageDetailsModelDailyPracticeTimeInt0ApiUtillsGetFormattedHoursStageDetailsModelDailyPracticeTime);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClickListener into a local before the null check, so a concurrent
        // setClickListener(null) cannot slip in between the check and the call. Clicks before a
        // listener is set do nothing, and ids outside 1 to 6 match no case.
        switch(sourceId) {
            // Reached from txtTime's wrapper.
            case 1: {
                // localize variables for thread safety
                // clickListener
                com.cysalia.stages.AddEditStageActivity.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickRecommendedDays();
                }
                break;
            }
            // Reached from btnUploadFile's wrapper.
            case 2: {
                // localize variables for thread safety
                // clickListener
                com.cysalia.stages.AddEditStageActivity.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickUploadFiles();
                }
                break;
            }
            // Reached from imageView's wrapper.
            case 3: {
                // localize variables for thread safety
                // clickListener
                com.cysalia.stages.AddEditStageActivity.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickAddYoutubeLink();
                }
                break;
            }
            // Reached from btnAddTopic's wrapper.
            case 4: {
                // localize variables for thread safety
                // clickListener
                com.cysalia.stages.AddEditStageActivity.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickAddTopicSubTopic();
                }
                break;
            }
            // Reached from btnSave's wrapper.
            case 5: {
                // localize variables for thread safety
                // clickListener
                com.cysalia.stages.AddEditStageActivity.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickSaveStage();
                }
                break;
            }
            // Reached from btnCancel's wrapper.
            case 6: {
                // localize variables for thread safety
                // clickListener
                com.cysalia.stages.AddEditStageActivity.ClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickCancel();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stageDetailsModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): stageDetailsModel.dailyPracticeTime == 0 ? "" : (com.cysalia.util.Utills.getFormattedHours(stageDetailsModel.dailyPracticeTime))
        flag 4 (0x10L): stageDetailsModel.dailyPracticeTime == 0 ? "" : (com.cysalia.util.Utills.getFormattedHours(stageDetailsModel.dailyPracticeTime))
        flag 5 (0x20L): stageDetailsModel.days == 0 ? "" : ("" + stageDetailsModel.days)
        flag 6 (0x40L): stageDetailsModel.days == 0 ? "" : ("" + stageDetailsModel.days)
    flag mapping end*/
}
