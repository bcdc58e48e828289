package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.model.UserDetailsModel;

/**
 * Binding for one teacher in the notify-teachers dialog: the name and whether the teacher is
 * picked (UserDetailsModel.isSelected()).
 */
public abstract class ListItemNotifyTeacherBinding extends ViewDataBinding {

    @Bindable
    protected UserDetailsModel mUserDetailsModel;

    protected ListItemNotifyTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setUserDetailsModel(@Nullable UserDetailsModel userDetailsModel);

    @Nullable
    public UserDetailsModel getUserDetailsModel() {
        return mUserDetailsModel;
    }

    @NonNull
    public static ListItemNotifyTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemNotifyTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true.
        return ViewDataBinding.<ListItemNotifyTeacherBinding>inflateInternal(inflater, R.layout.list_item_notify_teacher, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemNotifyTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemNotifyTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemNotifyTeacherBinding>inflateInternal(inflater, R.layout.list_item_notify_teacher, null, false, component);
    }

    public static ListItemNotifyTeacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ListItemNotifyTeacherBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated list_item_notify_teacher for the cast to hold.
        return (ListItemNotifyTeacherBinding)bind(component, view, R.layout.list_item_notify_teacher);
    }
}
