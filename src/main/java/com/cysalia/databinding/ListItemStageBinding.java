/*
 * Declares the typed binding for the list_item_stage layout, which exposes no views by id and
 * carries two bindable variables: an AddEditStageActivity.ClickListener and a StageModel. Both
 * setters are abstract, so a subclass stores the value, marks it dirty and rebinds, while the
 * getters return the stored fields. The static inflate and bind methods build or attach instances
 * through ViewDataBinding, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.model.StageModel;
import com.cysalia.stages.AddEditStageActivity;

public abstract class ListItemStageBinding extends ViewDataBinding {

    /**
     * Null until set; ListItemStageBindingImpl reads it when a click happens, not when binding.
     */
    @Bindable
    protected AddEditStageActivity.ClickListener mClickListener;
    /**
     * The model whose stage number and selection state the row shows; null until set.
     */
    @Bindable
    protected StageModel mStageModel;

    /**
     * With no view fields to store, the constructor only forwards its arguments to
     * ViewDataBinding.
     */
    protected ListItemStageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickListener(@Nullable AddEditStageActivity.ClickListener clickListener);

    @Nullable
    public AddEditStageActivity.ClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setStageModel(@Nullable StageModel stageModel);

    @Nullable
    public StageModel getStageModel() {
        return mStageModel;
    }

    @NonNull
    public static ListItemStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is used for this row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ListItemStageBinding>inflateInternal(inflater, com.cysalia.R.layout.list_item_stage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemStageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates the row detached, with no parent.
        return ViewDataBinding.<ListItemStageBinding>inflateInternal(inflater, com.cysalia.R.layout.list_item_stage, null, false, bindingComponent);
    }
    public static ListItemStageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ListItemStageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from list_item_stage; the returned binding is cast to
        // this type.
        return (ListItemStageBinding)bind(bindingComponent, view, com.cysalia.R.layout.list_item_stage);
    }
}
