/*
 * Binds a VideoList and an IDocumentClickListener to a row whose LinearLayout, TextView and
 * ImageView show the file name and forward clicks. Three bits in mDirtyFlags track a new video
 * (0x1), a new listener (0x2) and a full invalidate (0x4). executeBindings takes and clears them
 * and updates only the views whose inputs changed. Two click callbacks are built once in the
 * constructor and attached on the first pass. When a click fires, they read the current fields and
 * call the listener, so later setter calls need no reattaching. The ImageView becomes invisible
 * whenever no listener is set.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cysalia.BR;

public class ListItemLibraryDocumentBindingImpl extends ListItemLibraryDocumentBinding implements com.cysalia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * This ImageView calls onClickRemoveDocument when clicked, and its visibility follows whether
     * a listener is set.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Callback with source id 2, for the ImageView; mCallback49 carries id 1, for the root row.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public ListItemLibraryDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: index 0 is the root LinearLayout handed to the superclass as
        // llDocMain, 1 is the TextView and 2 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemLibraryDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback49 = new com.cysalia.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.cysalia.generated.callback.OnClickListener(this, 2);
        // Sets 0x4, so the first pass attaches both click callbacks and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only invalidateAll sets 0x4, so attaching the callbacks happens on invalidate
                // and not after each setter.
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
        // Returns true for videoList or clickListener; any other id returns false and nothing
        // changes.
        if (BR.videoList == variableId) {
            setVideoList((com.cysalia.stage_old.model.VideoList) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.cysalia.library.IDocumentClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoList(@Nullable com.cysalia.stage_old.model.VideoList VideoList) {
        this.mVideoList = VideoList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoList);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.cysalia.library.IDocumentClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 drives only the ImageView's visibility; the click callbacks read
            // mClickListener directly when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cysalia.stage_old.model.VideoList videoList = mVideoList;
        com.cysalia.library.IDocumentClickListener clickListener = mClickListener;
        java.lang.String videoListFileName = null;
        int clickListenerJavaLangObjectNullViewINVISIBLEViewVISIBLE = 0;
        boolean clickListenerJavaLangObjectNull = false;

        // 0x6 means the listener changed or everything was invalidated; a new video alone leaves
        // visibility untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // read clickListener == null
            clickListenerJavaLangObjectNull = (clickListener) == (null);
        if((dirtyFlags & 0x6L) != 0) {
            if(clickListenerJavaLangObjectNull) {
                    // 0x10 and 0x8 only mark the branch taken and are not tested again.
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read clickListener == null ? View.INVISIBLE : View.VISIBLE
            clickListenerJavaLangObjectNullViewINVISIBLEViewVISIBLE = ((clickListenerJavaLangObjectNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }

        // 0x5 means a new video or an invalidate; a null videoList leaves the name null, which
        // clears the TextView.
        if ((dirtyFlags & 0x5L) != 0) {
            if (videoList != null) {
                // read videoList.fileName
                videoListFileName = videoList.getFileName();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only under 0x4; the callbacks are final fields that read the current values
            // when clicked, so later passes have nothing to refresh.
            this.llDocMain.setOnClickListener(mCallback49);
            this.mboundView2.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // INVISIBLE rather than GONE, so the ImageView keeps its space in the row. Example:
            // setClickListener(null) sets 0x2, the null check yields true and the ImageView is
            // hidden.
            this.mboundView2.setVisibility(clickListenerJavaLangObjectNullViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, videoListFileName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A null listener turns the click into a no-op, while a null videoList is still passed on
        // to the listener.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                com.cysalia.library.IDocumentClickListener clickListener = mClickListener;
                // videoList
                com.cysalia.stage_old.model.VideoList videoList = mVideoList;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    clickListener.onClickItemDocument(videoList);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                com.cysalia.library.IDocumentClickListener clickListener = mClickListener;
                // videoList
                com.cysalia.stage_old.model.VideoList videoList = mVideoList;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {
                    // Same pattern as case 1, but for the ImageView and onClickRemoveDocument.
                    clickListener.onClickRemoveDocument(videoList);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
