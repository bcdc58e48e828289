/*
 * Declares the abstract binding for the student dashboard layout, which holds six text views as
 * public final fields set once in the constructor. The inflate and bind overloads that take no
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those overloads pass the layout resource to ViewDataBinding. FragmentStudentDashboardBindingImpl
 * finds the views in the inflated layout and passes them up through the constructor.
 */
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
 * Binding for fragment_student_dashboard: the remaining-days label and the five tiles that open
 * the student screens.
 */
public abstract class FragmentStudentDashboardBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtJournal;

    @NonNull
    public final TextView txtMyLesson;

    @NonNull
    public final TextView txtMyLibrary;

    @NonNull
    public final TextView txtStatusReport;

    @NonNull
    public final TextView txtTrackPractice;

    @NonNull
    public final TextView txvRemainingDays;

    /**
     * The view parameters come in alphabetical field order, so a subclass must pass each view in
     * exactly this position. For example, the Impl passes bindings[3] for txtJournal and
     * bindings[1] for txvRemainingDays, which are the slots it registers for those ids.
     */
    protected FragmentStudentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtJournal,
            TextView txtMyLesson,
            TextView txtMyLibrary,
            TextView txtStatusReport,
            TextView txtTrackPractice,
            TextView txvRemainingDays) {
        // _localFieldCount is the number of observable fields the subclass watches, and the
        // dashboard Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtJournal = txtJournal;
        this.txtMyLesson = txtMyLesson;
        this.txtMyLibrary = txtMyLibrary;
        this.txtStatusReport = txtStatusReport;
        this.txtTrackPractice = txtTrackPractice;
        this.txvRemainingDays = txvRemainingDays;
    }

    @NonNull
    public static FragmentStudentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component here so callers never need the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentStudentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true.
        return ViewDataBinding.<FragmentStudentDashboardBinding>inflateInternal(inflater, R.layout.fragment_student_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentStudentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root gets no layout params from
        // a parent and is attached nowhere, so the caller must add it to a container.
        return ViewDataBinding.<FragmentStudentDashboardBinding>inflateInternal(inflater, R.layout.fragment_student_dashboard, null, false, component);
    }

    /**
     * Forwards with the default component and is meant for a view already inflated from this
     * layout.
     */
    public static FragmentStudentDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentStudentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_student_dashboard for the cast to hold.
        return (FragmentStudentDashboardBinding)bind(component, view, R.layout.fragment_student_dashboard);
    }
}
