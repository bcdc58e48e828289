/*
 * Wires a tap on a video row to a click listener without writing any view from data. The two
 * setters only store a value, set a dirty bit and schedule a rebind. executeBindings acts only on
 * the full-refresh bit, attaching one prebuilt click listener to the root. On a tap, that listener
 * calls _internalCallbackOnClick, which reads the model and listener current at that moment, so
 * values set after the first bind are still used. The play icon, thumbnail and progress bar are
 * mapped by id and passed to the base constructor.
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
 * Binds one read-only stage video row. A tap on the row passes its StageVideoModel to
 * IStageItemClickListener.onClickItemVideo; the thumbnail, progress bar and play icon are found by
 * id and driven by the adapter.
 */
public class ListItemViewStageVideoBindingImpl extends ListItemViewStageVideoBinding implements com.cysalia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from ids, not binding tags; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.imv_video_thumbnail, 1);
        sViewsWithIds.put(R.id.prog_video_thumbnail, 2);
        sViewsWithIds.put(R.id.imv_play, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemViewStageVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemViewStageVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the play icon (slot 3), the thumbnail (slot 1) and the
        // progress bar (slot 2) in that order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cysalia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this is what makes the root
                // clickable.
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
        // An unknown id returns false; a value of the wrong type for a known id throws
        // ClassCastException.
        if (BR.stageVideoModel == variableId) {
            setStageVideoModel((com.cysalia.stages.model.StageVideoModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.cysalia.stages.IStageItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStageVideoModel(@Nullable com.cysalia.stages.model.StageVideoModel StageVideoModel) {
        this.mStageVideoModel = StageVideoModel;
        synchronized(this) {
            // No branch in executeBindings reads 0x1 or 0x2, so these setters change no view;
            // their values take effect at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stageVideoModel);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.cysalia.stages.IStageItemClickListener ClickListener) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model and listener are read when the row is tapped, so only a full refresh
        // attaches the callback.
        if ((dirtyFlags & 0x4L) != 0) {

            // A later full refresh sets the same listener instance again, which only replaces it
            // with itself.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // stageVideoModel
        com.cysalia.stages.model.StageVideoModel stageVideoModel = mStageVideoModel;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.cysalia.stages.IStageItemClickListener clickListener = mClickListener;



        // A null listener makes the tap do nothing. The model is passed as is, so the listener
        // receives null if setStageVideoModel was never called.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {




            // sourceId is not checked because mCallback1, with id 1, is the only callback this
            // binding creates.
            clickListener.onClickItemVideo(stageVideoModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stageVideoModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
