/*
 * Declares the binding for a video list row. It exposes the play image, thumbnail image and
 * progress bar as public final fields set from the constructor. It holds three bindable variables
 * (a StageVideoModel, an isLast flag and an AddEditStageActivity.ClickListener) with getters and
 * abstract setters. Static factories inflate R.layout.list_item_stage_video or bind an existing
 * view of it, and the overloads without a component forward DataBindingUtil's default component.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

public abstract class ListItemStageVideoBinding extends ViewDataBinding {

    /**
     * Public so callers can reach these views directly; all three are filled once in the
     * constructor and never reassigned.
     */
    @NonNull
    public final android.widget.ImageView imvPlay;
    @NonNull
    public final android.widget.ImageView imvVideoThumbnail;
    @NonNull
    public final android.widget.ProgressBar progVideoThumbnail;

    // variables
    @Bindable
    protected com.cysalia.stages.model.StageVideoModel mStageVideoModel;
    @Bindable
    protected boolean mIsLast;
    @Bindable
    protected com.cysalia.stages.AddEditStageActivity.ClickListener mClickListener;

    // variable getters
    public com.cysalia.stages.model.StageVideoModel getStageVideoModel() { return mStageVideoModel; }
    /**
     * False until setIsLast runs, the Java default for the field.
     */
    public boolean getIsLast() { return mIsLast; }
    public com.cysalia.stages.AddEditStageActivity.ClickListener getClickListener() { return mClickListener; }

    // variable setters
    public abstract void setStageVideoModel(@Nullable com.cysalia.stages.model.StageVideoModel StageVideoModel);
    public abstract void setIsLast(boolean IsLast);
    public abstract void setClickListener(@Nullable com.cysalia.stages.AddEditStageActivity.ClickListener ClickListener);

    /**
     * The view arguments arrive already cast by the implementation from its bindings array; this
     * constructor only stores them.
     */
    protected ListItemStageVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imvPlay
        , android.widget.ImageView imvVideoThumbnail
        , android.widget.ProgressBar progVideoThumbnail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvPlay = imvPlay;
        this.imvVideoThumbnail = imvVideoThumbnail;
        this.progVideoThumbnail = progVideoThumbnail;
    }

    // inflate binding methods
    @NonNull
    public static ListItemStageVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemStageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller adds the returned root to its container.
        return (ListItemStageVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_stage_video, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemStageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemStageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated row is added to root.
        return (ListItemStageVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_stage_video, root, attachToRoot, bindingComponent);
    }

    // bind binding methods
    @NonNull
    public static ListItemStageVideoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemStageVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding around an existing view, with the layout id tying it to this layout.
        return (ListItemStageVideoBinding)bind(bindingComponent, view, R.layout.list_item_stage_video);
    }

}
