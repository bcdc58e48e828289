/*
 * Fills a single-TextView stage item: the text shows the stage number, the background shows
 * whether the stage is selected, and a click hands the current StageModel to the current click
 * listener. setStageModel sets bit 0x1, setClickListener sets 0x2 and invalidateAll sets 0x4, each
 * followed by requestRebind. executeBindings takes and clears the bits under the object lock. The
 * stage bit or the invalidate bit refreshes text and background, while only the invalidate bit
 * attaches the click callback, which reads both fields when a click arrives.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysalia.BR;
import com.cysalia.R;

public class ListItemStageBindingImpl extends ListItemStageBinding implements com.cysalia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-mapped views; the only view is the root.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ListItemStageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView is both the root and mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListItemStageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root. mCallback48 is then built with this binding
        // as its Listener and source id 1.
        setRootTag(root);
        // listeners
        mCallback48 = new com.cysalia.generated.callback.OnClickListener(this, 1);
        // Sets 0x4, so the first pass both fills the view and attaches mCallback48.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 test and the 0x4-only test in executeBindings.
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
        // Unknown ids return false; a value of the wrong type fails the cast.
        if (BR.stageModel == variableId) {
            setStageModel((com.cysalia.model.StageModel) variable);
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
    public void setStageModel(@Nullable com.cysalia.model.StageModel StageModel) {
        this.mStageModel = StageModel;
        synchronized(this) {
            // Bit 0x1 refreshes only the text and background; it does not re-attach the click
            // callback.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stageModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.cysalia.stages.AddEditStageActivity.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so a listener change writes nothing
            // to the view. The new listener still takes effect because the click handler reads
            // mClickListener each time.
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
        synchronized(this) {
            // Snapshot and clear under the lock; bits set while this pass runs survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfStageModelStage = null;
        com.cysalia.model.StageModel stageModel = mStageModel;
        boolean stageModelIsSelected = false;
        int stageModelStage = 0;
        com.cysalia.stages.AddEditStageActivity.ClickListener clickListener = mClickListener;
        android.graphics.drawable.Drawable mboundView0AndroidBindingEmptyBoo = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves selection false and stage 0, so the row shows "0" on the
                // shape_transparent background.
                if (stageModel != null) {
                    // read stageModel.isSelected
                    stageModelIsSelected = stageModel.isSelected();
                    // read stageModel.stage
                    stageModelStage = stageModel.getStage();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(stageModelIsSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read stageModel.isSelected ? @drawable/circle_orange : @drawable/shape_transparent
                mboundView0AndroidBindingEmptyBoo = getDrawableFromResource(mboundView0, ((stageModelIsSelected) ? (R.drawable.circle_orange) : (R.drawable.shape_transparent)));
                // read (stageModel.stage) + ("")
                stringValueOfStageModelStage = (stageModelStage) + ("");
        }
        // Background and text come from the same model read and are written together; for example,
        // a selected stage 3 shows "3" over circle_orange.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidBindingEmptyBoo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, stringValueOfStageModelStage);
        }
        // Only an invalidate-all pass attaches the callback, such as the first pass after
        // construction; that same callback object then serves every later click.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickListener
        com.cysalia.stages.AddEditStageActivity.ClickListener clickListener = mClickListener;
        // stageModel
        com.cysalia.model.StageModel stageModel = mStageModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // Listener and model are read when the click happens, so the latest values set are used.
        // With no listener the click does nothing, and a null model is passed on as null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // sourceId is not checked because mCallback48 is the only callback this binding
            // creates.
            clickListener.onClickStageItem(stageModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stageModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): stageModel.isSelected is false
        flag 4 (0x10L): stageModel.isSelected is true
    flag mapping end*/
}
