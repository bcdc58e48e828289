/*
 * Declares the abstract binding for the teacher dashboard layout, which holds seven text views as
 * public final fields assigned once in the constructor. It follows the student dashboard binding,
 * with txtLessonHub in place of txtMyLesson and an extra txvPendingApproval. The inflate and bind
 * overloads that take no component use DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout resource to ViewDataBinding.
 * FragmentTeacherDashboardBindingImpl supplies the views.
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
 * Binding for fragment_teacher_dashboard: the remaining-days label, the five tiles that open the
 * teacher screens and the pending-approval badge on the lesson hub tile.
 */
public abstract class FragmentTeacherDashboardBinding extends ViewDataBinding {

    @NonNull
    public final TextView txtJournal;

    @NonNull
    public final TextView txtLessonHub;

    @NonNull
    public final TextView txtMyLibrary;

    @NonNull
    public final TextView txtStatusReport;

    @NonNull
    public final TextView txtTrackPractice;

    /**
     * The Impl maps txv_pending_approval to slot 5, and as with the other views, nothing in the
     * binding writes its text.
     */
    @NonNull
    public final TextView txvPendingApproval;

    @NonNull
    public final TextView txvRemainingDays;

    /**
     * Views arrive in alphabetical field order: the Impl passes bindings[3] (txt_journal) first
     * and bindings[1] (txv_remaining_days) last. Adding a view therefore means inserting it at its
     * sorted position both here and in the Impl's super call.
     */
    protected FragmentTeacherDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtJournal,
            TextView txtLessonHub,
            TextView txtMyLibrary,
            TextView txtStatusReport,
            TextView txtTrackPractice,
            TextView txvPendingApproval,
            TextView txvRemainingDays) {
        // The Impl passes 0 as _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.txtJournal = txtJournal;
        this.txtLessonHub = txtLessonHub;
        this.txtMyLibrary = txtMyLibrary;
        this.txtStatusReport = txtStatusReport;
        this.txtTrackPractice = txtTrackPractice;
        this.txvPendingApproval = txvPendingApproval;
        this.txvRemainingDays = txvRemainingDays;
    }

    @NonNull
    public static FragmentTeacherDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentTeacherDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true.
        return ViewDataBinding.<FragmentTeacherDashboardBinding>inflateInternal(inflater, R.layout.fragment_teacher_dashboard, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTeacherDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentTeacherDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root stays detached until the
        // caller adds it.
        return ViewDataBinding.<FragmentTeacherDashboardBinding>inflateInternal(inflater, R.layout.fragment_teacher_dashboard, null, false, component);
    }

    /**
     * Forwards with the default component and is meant for a view already inflated from this
     * layout.
     */
    public static FragmentTeacherDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentTeacherDashboardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_teacher_dashboard for the cast to hold.
        return (FragmentTeacherDashboardBinding)bind(component, view, R.layout.fragment_teacher_dashboard);
    }
}
