/*
 * Declares the typed binding for the list_item_stage_document layout: one public LinearLayout,
 * llDocMain, reached by id, and two bindable variables, an IStageItemClickListener and a
 * StageDocumentModel. The constructor stores the view a subclass passes in. Both setters are
 * abstract, so the subclass decides how a change marks the binding dirty, and the getters return
 * the stored fields. The static inflate and bind methods create or attach instances through
 * ViewDataBinding, and the shorter overloads pass DataBindingUtil's default component.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.stages.IStageItemClickListener;
import com.cysalia.stages.model.StageDocumentModel;

public abstract class ListItemStageDocumentBinding extends ViewDataBinding {

    /**
     * Set once from the view the subclass passes to the constructor and never reassigned.
     */
    @NonNull
    public final LinearLayout llDocMain;

    /**
     * Null until a subclass's setClickListener stores a listener.
     */
    @Bindable
    protected IStageItemClickListener mClickListener;
    /**
     * Null until set; the getter returns whatever was last stored.
     */
    @Bindable
    protected StageDocumentModel mStageDocumentModel;

    protected ListItemStageDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llDocMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDocMain = llDocMain;
    }

    public abstract void setClickListener(@Nullable IStageItemClickListener clickListener);

    @Nullable
    public IStageItemClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setStageDocumentModel(@Nullable StageDocumentModel stageDocumentModel);

    @Nullable
    public StageDocumentModel getStageDocumentModel() {
        return mStageDocumentModel;
    }

    @NonNull
    public static ListItemStageDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is used for this row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemStageDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ListItemStageDocumentBinding>inflateInternal(inflater, com.cysalia.R.layout.list_item_stage_document, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemStageDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemStageDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the row is inflated detached.
        return ViewDataBinding.<ListItemStageDocumentBinding>inflateInternal(inflater, com.cysalia.R.layout.list_item_stage_document, null, false, bindingComponent);
    }
    public static ListItemStageDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ListItemStageDocumentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from list_item_stage_document; the returned binding is
        // cast to this type.
        return (ListItemStageDocumentBinding)bind(bindingComponent, view, com.cysalia.R.layout.list_item_stage_document);
    }
}
