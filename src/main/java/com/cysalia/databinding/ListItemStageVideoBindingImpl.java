/*
 * Binds a video row in two modes chosen by isLast. When isLast is true only mboundView3, whose
 * click calls onClickUploadVideo, is shown; when false the thumbnail, its progress bar,
 * mboundView1 and the remove image mboundView5 are shown and mboundView3 is hidden. Setters set
 * dirty bits 0x1 (isLast), 0x2 (listener) and 0x4 (model), and invalidateAll sets 0x8.
 * executeBindings updates visibility on 0x1 or 0x8 and attaches the click listeners only on 0x8.
 * Source id 1 calls onClickUploadVideo(), and id 2 calls onClickRemoveVideo with the current
 * model.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysalia.BR;
import com.cysalia.R;

public class ListItemStageVideoBindingImpl extends ListItemStageVideoBinding implements com.cysalia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The play image is found through this id map and stored at slot 6 of the bindings array.
        sViewsWithIds.put(R.id.imv_play, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    private long mDirtyFlags = -1L;

    public ListItemStageVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 for the bound views plus slot 6 filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemStageVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 2 and 4 become imvPlay, imvVideoThumbnail and progVideoThumbnail in the base
        // class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            );
        // imvPlay is the one mapped view that gets no setTag(null) here.
        this.imvVideoThumbnail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.progVideoThumbnail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.cysalia.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.cysalia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks used in executeBindings, 0x9 and 0x8, so it rewrites
                // visibility and listeners.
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
        // Unknown ids return false; a value of the wrong type throws ClassCastException at its
        // cast.
        boolean variableSet = true;
        if (BR.isLast == variableId) {
            // The cast unboxes, so a null value for isLast throws NullPointerException.
            setIsLast((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.cysalia.stages.AddEditStageActivity.ClickListener) variable);
        }
        else if (BR.stageVideoModel == variableId) {
            setStageVideoModel((com.cysalia.stages.model.StageVideoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLast(boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.cysalia.stages.AddEditStageActivity.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setStageVideoModel(@Nullable com.cysalia.stages.model.StageVideoModel StageVideoModel) {
        this.mStageVideoModel = StageVideoModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.stageVideoModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a bit set by a concurrent setter survives for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLast = mIsLast;
        com.cysalia.stages.AddEditStageActivity.ClickListener clickListener = mClickListener;
        com.cysalia.stages.model.StageVideoModel stageVideoModel = mStageVideoModel;
        int isLastViewGONEViewVISIBLE = 0;
        int isLastViewVISIBLEViewGONE = 0;

        // 0x9 is isLast (0x1) or full (0x8). Bits 0x10 to 0x80 only record, on the local copy,
        // which isLast branch was taken.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(isLast) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read isLast ? View.GONE : View.VISIBLE
            isLastViewGONEViewVISIBLE = ((isLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {


            // read isLast ? View.VISIBLE : View.GONE
            isLastViewVISIBLEViewGONE = ((isLast) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With isLast true, the thumbnail, progress bar, mboundView1 and mboundView5 get View.GONE
        // and mboundView3 gets View.VISIBLE; isLast false swaps each of them. The model bit 0x4 is
        // in no mask, so setStageVideoModel changes no view.
        if ((dirtyFlags & 0x9L) != 0) {

            this.imvVideoThumbnail.setVisibility(isLastViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(isLastViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(isLastViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(isLastViewGONEViewVISIBLE);
            this.progVideoThumbnail.setVisibility(isLastViewGONEViewVISIBLE);
        }
        // Attached only on a full rebind; the callbacks read mClickListener at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Upload takes no argument, so only the listener is read; a null listener drops the
            // click.
            case 1: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.cysalia.stages.AddEditStageActivity.ClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickUploadVideo();
                }
                break;
            }
            // The current model is passed as it stands and is null if setStageVideoModel was never
            // called.
            case 2: {
                // localize variables for thread safety
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.cysalia.stages.AddEditStageActivity.ClickListener clickListener = mClickListener;
                // stageVideoModel
                com.cysalia.stages.model.StageVideoModel stageVideoModel = mStageVideoModel;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickRemoveVideo(stageVideoModel);
                }
                break;
            }
        }
    }
}
