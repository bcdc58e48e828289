/*
 * Declares the binding for the topic/subtopic list row: three bindable variables (a
 * StageTopicSubtopicModel, a viewing flag and an IStageItemClickListener) with getters and
 * abstract setters. Static factories either inflate R.layout.list_item_stage_topic_subtopic or
 * bind a view already inflated from it. Overloads without a component argument pass
 * DataBindingUtil's default component on to the overload that does the work.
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

public abstract class ListItemStageTopicSubtopicBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.cysalia.model.StageTopicSubtopicModel mStageTopicSubtopicModel;
    @Bindable
    protected boolean mViewing;
    @Bindable
    protected com.cysalia.stages.IStageItemClickListener mClickListener;

    // variable getters
    public com.cysalia.model.StageTopicSubtopicModel getStageTopicSubtopicModel() { return mStageTopicSubtopicModel; }
    /**
     * False until setViewing runs, the Java default for a boolean field.
     */
    public boolean getViewing() { return mViewing; }
    public com.cysalia.stages.IStageItemClickListener getClickListener() { return mClickListener; }

    // variable setters
    public abstract void setStageTopicSubtopicModel(@Nullable com.cysalia.model.StageTopicSubtopicModel StageTopicSubtopicModel);
    public abstract void setViewing(boolean Viewing);
    public abstract void setClickListener(@Nullable com.cysalia.stages.IStageItemClickListener ClickListener);

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementation passes 0.
     */
    protected ListItemStageTopicSubtopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // inflate binding methods
    @NonNull
    public static ListItemStageTopicSubtopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemStageTopicSubtopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (ListItemStageTopicSubtopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_stage_topic_subtopic, null, false, bindingComponent);
    }

    @NonNull
    public static ListItemStageTopicSubtopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemStageTopicSubtopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated row is added to root; with
        // false, root only informs inflation.
        return (ListItemStageTopicSubtopicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_stage_topic_subtopic, root, attachToRoot, bindingComponent);
    }

    // bind binding methods
    @NonNull
    public static ListItemStageTopicSubtopicBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemStageTopicSubtopicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds the binding for a view that already exists, using the layout id to tie it to this
        // layout.
        return (ListItemStageTopicSubtopicBinding)bind(bindingComponent, view, R.layout.list_item_stage_topic_subtopic);
    }

}
