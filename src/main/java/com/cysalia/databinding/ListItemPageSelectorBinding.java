package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

/**
 * Binding for one page number in the page selector row.
 */
public abstract class ListItemPageSelectorBinding extends ViewDataBinding {

    @NonNull
    public final TextView txvCount;

    protected ListItemPageSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txvCount = txvCount;
    }

    @NonNull
    public static ListItemPageSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemPageSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true.
        return ViewDataBinding.<ListItemPageSelectorBinding>inflateInternal(inflater, R.layout.list_item_page_selector, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemPageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemPageSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemPageSelectorBinding>inflateInternal(inflater, R.layout.list_item_page_selector, null, false, component);
    }

    public static ListItemPageSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ListItemPageSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated list_item_page_selector for the cast to hold.
        return (ListItemPageSelectorBinding)bind(component, view, R.layout.list_item_page_selector);
    }
}
