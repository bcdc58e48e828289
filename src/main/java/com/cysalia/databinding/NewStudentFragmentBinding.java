package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;

/**
 * Binding for fragment_new_student: the new student's name, email and comment fields, the stage
 * and sub-stage drop-downs and the assign button. Obtain it through inflate or bind.
 */
public abstract class NewStudentFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button assignButton;

    @NonNull
    public final EditText extComment;

    @NonNull
    public final EditText extEmail;

    @NonNull
    public final EditText extFirstName;

    @NonNull
    public final EditText extLastName;

    @NonNull
    public final DropDnSpinner spinnerStage;

    @NonNull
    public final DropDnSpinner spinnerSubStage;

    protected NewStudentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button assignButton,
            EditText extComment,
            EditText extEmail,
            EditText extFirstName,
            EditText extLastName,
            DropDnSpinner spinnerStage,
            DropDnSpinner spinnerSubStage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.assignButton = assignButton;
        this.extComment = extComment;
        this.extEmail = extEmail;
        this.extFirstName = extFirstName;
        this.extLastName = extLastName;
        this.spinnerStage = spinnerStage;
        this.spinnerSubStage = spinnerSubStage;
    }

    @NonNull
    public static NewStudentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static NewStudentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true.
        return ViewDataBinding.<NewStudentFragmentBinding>inflateInternal(inflater, R.layout.fragment_new_student, root, attachToRoot, component);
    }

    @NonNull
    public static NewStudentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static NewStudentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewStudentFragmentBinding>inflateInternal(inflater, R.layout.fragment_new_student, null, false, component);
    }

    public static NewStudentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static NewStudentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_new_student for the cast to hold.
        return (NewStudentFragmentBinding)bind(component, view, R.layout.fragment_new_student);
    }
}
