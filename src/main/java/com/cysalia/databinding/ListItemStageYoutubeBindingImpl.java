/*
 * Wires the two taps of a YouTube link row to an IStageItemClickListener. The constructor builds
 * two click callbacks with fixed ids, and the first full rebind attaches them to the root and the
 * remove icon. On a tap, _internalCallbackOnClick reads the current model and listener, so later
 * calls to either setter take effect without reattaching anything. Setting a variable only marks a
 * dirty bit and requests a rebind, which changes no view.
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
 * Binds one YouTube link row. A tap on the row opens the link and a tap on the remove icon removes
 * it, both through the click listener with the row's StageLinkModel. The thumbnail, logo and
 * progress bar are found by id and driven by the adapter.
 */
public class ListItemStageYoutubeBindingImpl extends ListItemStageYoutubeBinding implements com.cysalia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Values are slots in the array mapBindings fills; the logo sits after the thumbnail here but
     * before it in the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the tagged remove icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imv_youtube_thumbnail, 2);
        sViewsWithIds.put(R.id.imv_youtube_logo, 3);
        sViewsWithIds.put(R.id.prog_youtube_thumbnail, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ListItemStageYoutubeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the remove icon, 2 the thumbnail, 3 the logo and 4 the
        // progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemStageYoutubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Lets bind and getBinding on the root find this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new com.cysalia.generated.callback.OnClickListener(this, 1);
        // Id 1 is the row tap and id 2 the remove tap; _internalCallbackOnClick switches on these
        // numbers, so they must match its cases.
        mCallback2 = new com.cysalia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only one executeBindings acts on.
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
        if (BR.stageLinkModel == variableId) {
            setStageLinkModel((com.cysalia.stages.model.StageLinkModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.cysalia.stages.IStageItemClickListener) variable);
        }
        else {
            // Unknown ids return false; a value of the wrong type for a known id throws
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStageLinkModel(@Nullable com.cysalia.stages.model.StageLinkModel StageLinkModel) {
        this.mStageLinkModel = StageLinkModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stageLinkModel);
        // Example: the flags become 0x1, and 0x1 & 0x4 is 0, so the rebind only clears the flags
        // and the new model is seen at the next tap.
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.cysalia.stages.IStageItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        // The same holds for the listener: 0x2 & 0x4 is 0, so nothing is reattached.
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
            // Taken and cleared under the lock, so a setter that races with binding sets a fresh
            // bit.
            mDirtyFlags = 0;
        }
        // Both variables are read only when a tap happens, so only a full refresh attaches the
        // fixed callbacks.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            // The root takes mCallback1 (id 1) and the remove icon takes mCallback2 (id 2).
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids other than 1 and 2 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // stageLinkModel
                com.cysalia.stages.model.StageLinkModel stageLinkModel = mStageLinkModel;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.cysalia.stages.IStageItemClickListener clickListener = mClickListener;



                // A tap with no listener is dropped; the model is not checked and may reach the
                // listener as null.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Only a tap on the whole row lands here.
                    clickListener.onClickItemYoutube(stageLinkModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // stageLinkModel
                com.cysalia.stages.model.StageLinkModel stageLinkModel = mStageLinkModel;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.cysalia.stages.IStageItemClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    // Only a tap on the remove icon lands here.
                    clickListener.onClickRemoveYoutube(stageLinkModel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stageLinkModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
