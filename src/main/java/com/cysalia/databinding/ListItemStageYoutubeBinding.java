/*
 * Declares the binding for a YouTube link row: three views found by id are exposed as public
 * fields, and two bindable variables, the link model and the click listener, are held for the
 * subclass to use. Callers inflate or bind through the static methods and then set both variables,
 * and ListItemStageYoutubeBindingImpl supplies the abstract setters.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.stages.IStageItemClickListener;
import com.cysalia.stages.model.StageLinkModel;

/**
 * Binding for one YouTube link of a stage: thumbnail, logo and progress bar, plus the remove
 * icon. Taps go to the IStageItemClickListener with the row's StageLinkModel.
 */
public abstract class ListItemStageYoutubeBinding extends ViewDataBinding {

    /**
     * These fields are final and set once by the constructor, so they point at this row's views
     * for its whole life.
     */
    @NonNull
    public final ImageView imvYoutubeLogo;

    @NonNull
    public final ImageView imvYoutubeThumbnail;

    @NonNull
    public final ProgressBar progYoutubeThumbnail;

    /**
     * Read when a tap happens, not when binding runs; it may be null and is passed on as is.
     */
    @Bindable
    protected StageLinkModel mStageLinkModel;

    /**
     * While null, taps on the row or the remove icon do nothing.
     */
    @Bindable
    protected IStageItemClickListener mClickListener;

    /**
     * Parameters come in alphabetical order: ListItemStageYoutubeBindingImpl passes slot 3 as the
     * logo and slot 2 as the thumbnail. Both are ImageViews, so swapping them would mix the two
     * views up without any cast error.
     */
    protected ListItemStageYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imvYoutubeLogo,
            ImageView imvYoutubeThumbnail,
            ProgressBar progYoutubeThumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvYoutubeLogo = imvYoutubeLogo;
        this.imvYoutubeThumbnail = imvYoutubeThumbnail;
        this.progYoutubeThumbnail = progYoutubeThumbnail;
    }

    /**
     * The implementation stores the value, marks its dirty bit and requests a rebind.
     */
    public abstract void setStageLinkModel(@Nullable StageLinkModel stageLinkModel);

    @Nullable
    public StageLinkModel getStageLinkModel() {
        return mStageLinkModel;
    }

    public abstract void setClickListener(@Nullable IStageItemClickListener clickListener);

    @Nullable
    public IStageItemClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ListItemStageYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemStageYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true.
        return ViewDataBinding.<ListItemStageYoutubeBinding>inflateInternal(inflater, R.layout.list_item_stage_youtube, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemStageYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemStageYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes of the row's root are not applied as
        // LayoutParams.
        return ViewDataBinding.<ListItemStageYoutubeBinding>inflateInternal(inflater, R.layout.list_item_stage_youtube, null, false, component);
    }

    public static ListItemStageYoutubeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ListItemStageYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated list_item_stage_youtube for the cast to hold.
        return (ListItemStageYoutubeBinding)bind(component, view, R.layout.list_item_stage_youtube);
    }
}
