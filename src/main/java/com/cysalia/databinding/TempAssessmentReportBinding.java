/*
 * Holds typed references to five views of the temp_assessment_report layout, two DropDnSpinner
 * fields and three TextViews. It also provides static inflate and bind factories for that layout.
 * The short inflate and bind overloads look up DataBindingUtil's default component and pass it to
 * the deprecated overloads, which call ViewDataBinding with the layout id.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;

public abstract class TempAssessmentReportBinding extends ViewDataBinding {
    @NonNull
    public final DropDnSpinner spinnerMonths;
    @NonNull
    public final DropDnSpinner spinnerStudents;
    @NonNull
    public final TextView txvGrade;
    @NonNull
    public final TextView txvLinkedUser;
    @NonNull
    public final TextView txvStudent;
    /**
     * Each argument must be the view with the matching id. spinnerMonths and spinnerStudents share
     * a type, so swapping them would still compile.
     */
    protected TempAssessmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DropDnSpinner spinnerMonths
        , DropDnSpinner spinnerStudents
        , TextView txvGrade
        , TextView txvLinkedUser
        , TextView txvStudent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinnerMonths = spinnerMonths;
        this.spinnerStudents = spinnerStudents;
        this.txvGrade = txvGrade;
        this.txvLinkedUser = txvLinkedUser;
        this.txvStudent = txvStudent;
    }
    @NonNull
    public static TempAssessmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TempAssessmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<TempAssessmentReportBinding>inflateInternal(inflater, R.layout.temp_assessment_report, root, attachToRoot, component);
    }
    @NonNull
    public static TempAssessmentReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TempAssessmentReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so no layout parameters are generated for the root from its layout
        // attributes.
        return androidx.databinding.ViewDataBinding.<TempAssessmentReportBinding>inflateInternal(inflater, R.layout.temp_assessment_report, null, false, component);
    }
    public static TempAssessmentReportBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TempAssessmentReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view is the root of temp_assessment_report.
        return (TempAssessmentReportBinding)bind(component, view, R.layout.temp_assessment_report);
    }
}
