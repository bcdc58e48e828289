/*
 * Binds one document row: it shows the model's file name in a TextView and forwards clicks on the
 * row layout and on the image to the click listener. Each setter stores its variable, sets a bit
 * in mDirtyFlags (0x1 for the model, 0x2 for the listener) and requests a rebind, while
 * invalidateAll sets 0x4, meaning rebind everything. executeBindings takes and clears those bits
 * under the lock and writes only the views whose bits are set. The two OnClickListener objects
 * built in the constructor carry source ids 1 and 2. _internalCallbackOnClick uses that id to
 * choose the listener method, reading the current model and listener at click time.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cysalia.BR;

public class ListItemStageDocumentBindingImpl extends ListItemStageDocumentBinding implements com.cysalia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;

    /**
     * Starts at -1L, all bits set, until the constructor's invalidateAll call replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ListItemStageDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sets the length of the bindings array; slots 0, 1 and 2 are cast below to the row
        // layout, the text and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemStageDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llDocMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.cysalia.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.cysalia.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 lies inside both the 0x5 and 0x4 masks in
                // executeBindings and so already forces every view to be rewritten.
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
        if (BR.stageDocumentModel == variableId) {
            setStageDocumentModel((com.cysalia.stages.model.StageDocumentModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.cysalia.stages.IStageItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStageDocumentModel(@Nullable com.cysalia.stages.model.StageDocumentModel StageDocumentModel) {
        this.mStageDocumentModel = StageDocumentModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stageDocumentModel);
        super.requestRebind();
    }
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
        // Reading and zeroing together under the lock means a setter running during binding leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cysalia.stages.model.StageDocumentModel stageDocumentModel = mStageDocumentModel;
        java.lang.String stageDocumentModelFileName = null;
        com.cysalia.stages.IStageItemClickListener clickListener = mClickListener;

        // 0x5 covers the model bit 0x1 and the full bit 0x4. After only setStageDocumentModel the
        // flags are 0x1: 0x1 & 0x5 is nonzero, so the text is rewritten, while 0x1 & 0x4 is zero,
        // so the listeners are left alone. A null model leaves the file name null, and null is
        // what gets set as the text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (stageDocumentModel != null) {
                    // read stageDocumentModel.fileName
                    stageDocumentModelFileName = stageDocumentModel.getFileName();
                }
        }
        // Listeners are attached only on a full rebind; the callback objects never change and look
        // up mClickListener when clicked, so setClickListener needs no view update.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llDocMain.setOnClickListener(mCallback43);
            this.mboundView2.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stageDocumentModelFileName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // With no listener set the click is dropped; the model is passed as it stands, so the
            // listener may receive null.
            case 1: {
                // localize variables for thread safety
                // stageDocumentModel
                com.cysalia.stages.model.StageDocumentModel stageDocumentModel = mStageDocumentModel;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.cysalia.stages.IStageItemClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickItemDocument(stageDocumentModel);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // stageDocumentModel
                com.cysalia.stages.model.StageDocumentModel stageDocumentModel = mStageDocumentModel;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                // clickListener
                com.cysalia.stages.IStageItemClickListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClickRemoveDocument(stageDocumentModel);
                }
                break;
            }
        }
    }
}
