package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

/**
 * Binding for one pending connect request: the requester's name with accept and decline buttons.
 */
public abstract class ListItemPendingRequestBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAccept;

    @NonNull
    public final Button btnDecline;

    @Bindable
    protected String mName;

    protected ListItemPendingRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnAccept,
            Button btnDecline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccept = btnAccept;
        this.btnDecline = btnDecline;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ListItemPendingRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemPendingRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true.
        return ViewDataBinding.<ListItemPendingRequestBinding>inflateInternal(inflater, R.layout.list_item_pending_request, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemPendingRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemPendingRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemPendingRequestBinding>inflateInternal(inflater, R.layout.list_item_pending_request, null, false, component);
    }

    public static ListItemPendingRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ListItemPendingRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated list_item_pending_request for the cast to hold.
        return (ListItemPendingRequestBinding)bind(component, view, R.layout.list_item_pending_request);
    }
}
