package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

/**
 * Binding for one row of the student picker: the student's name and the row position.
 */
public abstract class ListItemStudentNameBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtStudentName;

    @Bindable
    protected int mPosition;

    @Bindable
    protected String mName;

    protected ListItemStudentNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtStudentName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtStudentName = txtStudentName;
    }

    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setName(@Nullable String name);

    @Nullable
    public String getName() {
        return mName;
    }

    @NonNull
    public static ListItemStudentNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemStudentNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true.
        return ViewDataBinding.<ListItemStudentNameBinding>inflateInternal(inflater, R.layout.list_item_student_name, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemStudentNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemStudentNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemStudentNameBinding>inflateInternal(inflater, R.layout.list_item_student_name, null, false, component);
    }

    public static ListItemStudentNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ListItemStudentNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated list_item_student_name for the cast to hold.
        return (ListItemStudentNameBinding)bind(component, view, R.layout.list_item_student_name);
    }
}
