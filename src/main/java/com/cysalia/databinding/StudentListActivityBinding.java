/*
 * Gives typed access to the search box and student list of the activity_students_list layout. Such
 * bindings are built either by inflating that layout or by wrapping an already inflated root view.
 * Each inflate and bind overload without a component argument fetches the default component from
 * DataBindingUtil. It then forwards to the deprecated overload that takes one, which hands off to
 * ViewDataBinding with the layout id.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.R;

public abstract class StudentListActivityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerStudentsList;
    @NonNull
    public final SearchView searchView;
    /**
     * Subclasses pass in views already looked up in the layout; both fields are final and are set
     * only here.
     */
    protected StudentListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerStudentsList
        , SearchView searchView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerStudentsList = recyclerStudentsList;
        this.searchView = searchView;
    }
    @NonNull
    public static StudentListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudentListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<StudentListActivityBinding>inflateInternal(inflater, R.layout.activity_students_list, root, attachToRoot, component);
    }
    @NonNull
    public static StudentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static StudentListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is inflated with attachToRoot false and stays
        // detached until the caller adds it somewhere.
        return androidx.databinding.ViewDataBinding.<StudentListActivityBinding>inflateInternal(inflater, R.layout.activity_students_list, null, false, component);
    }
    public static StudentListActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudentListActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view, so the cast holds
        // only when the view is the root of activity_students_list.
        return (StudentListActivityBinding)bind(component, view, R.layout.activity_students_list);
    }
}
