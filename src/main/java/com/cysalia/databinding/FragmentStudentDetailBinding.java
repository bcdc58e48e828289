/*
 * Declares the abstract binding for the student detail layout, which exposes eight views as public
 * final fields set once in the constructor. The views include a button, several linear layouts,
 * the project's PieView and a RecyclerView. The inflate and bind overloads that take no component
 * use DataBindingUtil's default component and forward to the deprecated overloads, which pass the
 * layout resource to ViewDataBinding. FragmentStudentDetailBindingImpl finds each view by id and
 * hands it to the constructor.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.R;
import com.cysalia.util.pieview.PieView;

/**
 * Binding for fragment_student_detail. The pie section (pieData) and the ranking section
 * (listPracticeRanking) are alternatives; the fragment shows one of them.
 */
public abstract class FragmentStudentDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonAssessment;

    @NonNull
    public final LinearLayout listPracticeRanking;

    @NonNull
    public final LinearLayout pieData;

    @NonNull
    public final LinearLayout pieDataHintContainer;

    /**
     * This is a project class rather than a platform widget, and the Impl casts slot 4 to it, so
     * the element in the layout must be of this type.
     */
    @NonNull
    public final PieView pieView;

    @NonNull
    public final LinearLayout pieViewContainer;

    /**
     * The Impl casts slot 7 to RecyclerView, and nothing in this binding sets its adapter or
     * layout manager.
     */
    @NonNull
    public final RecyclerView studentRankingList;

    @NonNull
    public final TextView txtNoDataPie;

    /**
     * Parameters follow alphabetical field order, not the Impl's slot numbers. For example,
     * buttonAssessment, the first view parameter, receives bindings[8], and txtNoDataPie, the
     * last, receives bindings[2]. Reordering them here requires reordering the Impl's super call
     * to match.
     */
    protected FragmentStudentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonAssessment,
            LinearLayout listPracticeRanking,
            LinearLayout pieData,
            LinearLayout pieDataHintContainer,
            PieView pieView,
            LinearLayout pieViewContainer,
            RecyclerView studentRankingList,
            TextView txtNoDataPie) {
        // The Impl passes 0 as _localFieldCount because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAssessment = buttonAssessment;
        this.listPracticeRanking = listPracticeRanking;
        this.pieData = pieData;
        this.pieDataHintContainer = pieDataHintContainer;
        this.pieView = pieView;
        this.pieViewContainer = pieViewContainer;
        this.studentRankingList = studentRankingList;
        this.txtNoDataPie = txtNoDataPie;
    }

    @NonNull
    public static FragmentStudentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentStudentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true.
        return ViewDataBinding.<FragmentStudentDetailBinding>inflateInternal(inflater, R.layout.fragment_student_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static FragmentStudentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back unattached, and the
        // caller must add it to a container.
        return ViewDataBinding.<FragmentStudentDetailBinding>inflateInternal(inflater, R.layout.fragment_student_detail, null, false, component);
    }

    /**
     * Forwards with the default component and is meant for a view already inflated from
     * fragment_student_detail.
     */
    public static FragmentStudentDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static FragmentStudentDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_student_detail for the cast to hold.
        return (FragmentStudentDetailBinding)bind(component, view, R.layout.fragment_student_detail);
    }
}
