/*
 * Implements the gallery cell binding. It maps the FrameLayout root and four child views into a
 * five-slot array and keeps the three variables in the base-class fields. Each setter stores its
 * value, ORs its own bit into mDirtyFlags (clickListener 0x1, videoList 0x2, linksList 0x4), fires
 * notifyPropertyChanged and requests a rebind. executeBindings acts only on the full-refresh bit
 * 0x8. The click handler reads the current fields at tap time and chooses the YouTube or the video
 * callback.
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
 * Binds a gallery cell. The only expression is the click on the type icon, which is routed
 * through the Listener callback with source id 1.
 */
public class AdapterGalleryVideoViewItemLayoutBindingImpl extends AdapterGalleryVideoViewItemLayoutBinding implements com.cysalia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is the tagged type icon, so the views found by id take slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_video_thumbnail, 2);
        sViewsWithIds.put(R.id.pb_video_image, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public AdapterGalleryVideoViewItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4: the root, the tagged type icon and the three views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterGalleryVideoViewItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (close, thumbnail, type, progress
        // bar), so the slot indexes appear out of order: 4, 2, 1, 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        // The type icon was found by its binding tag, so the tag is cleared once mapping is done.
        this.ivVideoType.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cysalia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8, not ORing it, drops any pending variable bits; executeBindings
                // does not test those bits anyway.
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
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.clickListener == variableId) {
            // A variable of the wrong type fails here with a ClassCastException.
            setClickListener((com.cysalia.library.FolderDetaileLibraryActivity.ClickListener) variable);
        }
        else if (BR.videoList == variableId) {
            setVideoList((com.cysalia.stage_old.model.VideoList) variable);
        }
        else if (BR.linksList == variableId) {
            setLinksList((com.cysalia.stage_old.model.LinksList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.cysalia.library.FolderDetaileLibraryActivity.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // The lock matches the one in executeBindings, so the bit cannot be lost while another
            // thread reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setVideoList(@Nullable com.cysalia.stage_old.model.VideoList VideoList) {
        this.mVideoList = VideoList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.videoList);
        super.requestRebind();
    }
    @Override
    public void setLinksList(@Nullable com.cysalia.stage_old.model.LinksList LinksList) {
        this.mLinksList = LinksList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.linksList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no observable field ever reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets its
            // bit again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener reads the variables when the click happens, so it is attached once, on
        // the full refresh, and new variable values need no rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            // A later setClickListener(null) needs no rebind, because the handler checks for null
            // on each tap.
            this.ivVideoType.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // linksList != null
        boolean linksListJavaLangObjectNull = false;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.cysalia.library.FolderDetaileLibraryActivity.ClickListener clickListener = mClickListener;
        // linksList
        com.cysalia.stage_old.model.LinksList linksList = mLinksList;
        // videoList
        com.cysalia.stage_old.model.VideoList videoList = mVideoList;


        // linksList != null ? clickListener.onClickItemYoutube(linksList) : clickListener.onClickItemVideo(videoList)
        linksListJavaLangObjectNull = (linksList) != (null);
        // Example: with linksList and videoList both set, a tap calls
        // onClickItemYoutube(linksList); with linksList null, it calls onClickItemVideo(videoList)
        // even if videoList is also null.
        if (linksListJavaLangObjectNull) {
            // clickListener != null
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            // With no listener the tap is dropped, whatever linksList holds.
            if (clickListenerJavaLangObjectNull) {


                clickListener.onClickItemYoutube(linksList);
            }
        }
        else {
            // clickListener != null
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {


                // videoList is passed unchecked, so the listener must accept null.
                clickListener.onClickItemVideo(videoList);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): videoList
        flag 2 (0x4L): linksList
        flag 3 (0x8L): null
    flag mapping end*/
}
