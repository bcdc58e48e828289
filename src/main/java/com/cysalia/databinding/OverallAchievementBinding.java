/*
 * Declares the binding for the overall-achievement section, exposing thirteen views as final,
 * non-null fields that the protected constructor sets once. They are the txvStudent text, two
 * drop-down spinners, a radio group with week, month and year buttons, a progress bar with its
 * text, a no-data text, and the pie view with its container and hint container. Every inflate
 * overload ends in inflateInternal with R.layout.overall_achievement, the shorter forms supplying
 * DataBindingUtil's default component. The inflater-only form inflates with no parent and without
 * attaching, and bind wraps a view already inflated from that layout.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;
import com.cysalia.util.pieview.PieView;

/**
 * Binding for overall_achievement, the overall-achievement section included by
 * activity_status_and_report: student and instrument filters, the time-scale choice, the
 * progress circle and the breakdown pie with its legend.
 */
public abstract class OverallAchievementBinding extends ViewDataBinding {

    /**
     * Final and assigned once in the constructor, like each field below, so the views are never
     * swapped after binding.
     */
    @NonNull
    public final LinearLayout pieDataHintContainer;

    @NonNull
    public final PieView pieView;

    @NonNull
    public final LinearLayout pieViewContainer;

    @NonNull
    public final ProgressBar progressCircle;

    @NonNull
    public final RadioButton rbMonth;

    @NonNull
    public final RadioButton rbWeek;

    @NonNull
    public final RadioButton rbYear;

    @NonNull
    public final RadioGroup rgTimeScale;

    @NonNull
    public final DropDnSpinner spinnerInstrument;

    @NonNull
    public final DropDnSpinner spinnerStudents;

    @NonNull
    public final TextView txvNoData;

    @NonNull
    public final TextView txvProgress;

    @NonNull
    public final TextView txvStudent;

    /**
     * Parameters follow alphabetical field order, not layout order. OverallAchievementBindingImpl
     * supplies them from its mapBindings slots, for example rbMonth from slot 6, rbWeek from 5 and
     * rbYear from 7. Adding a view therefore means inserting it in both lists at its alphabetical
     * place.
     */
    protected OverallAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout pieDataHintContainer,
            PieView pieView,
            LinearLayout pieViewContainer,
            ProgressBar progressCircle,
            RadioButton rbMonth,
            RadioButton rbWeek,
            RadioButton rbYear,
            RadioGroup rgTimeScale,
            DropDnSpinner spinnerInstrument,
            DropDnSpinner spinnerStudents,
            TextView txvNoData,
            TextView txvProgress,
            TextView txvStudent) {
        // _localFieldCount sizes ViewDataBinding's observed-field tracking, and
        // OverallAchievementBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.pieDataHintContainer = pieDataHintContainer;
        this.pieView = pieView;
        this.pieViewContainer = pieViewContainer;
        this.progressCircle = progressCircle;
        this.rbMonth = rbMonth;
        this.rbWeek = rbWeek;
        this.rbYear = rbYear;
        this.rgTimeScale = rgTimeScale;
        this.spinnerInstrument = spinnerInstrument;
        this.spinnerStudents = spinnerStudents;
        this.txvNoData = txvNoData;
        this.txvProgress = txvProgress;
        this.txvStudent = txvStudent;
    }

    @NonNull
    public static OverallAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static OverallAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true.
        return ViewDataBinding.<OverallAchievementBinding>inflateInternal(inflater, R.layout.overall_achievement, root, attachToRoot, component);
    }

    @NonNull
    public static OverallAchievementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static OverallAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the section comes back detached, and the caller
        // must add it.
        return ViewDataBinding.<OverallAchievementBinding>inflateInternal(inflater, R.layout.overall_achievement, null, false, component);
    }

    public static OverallAchievementBinding bind(@NonNull View view) {
        // Uses the default component, matching the short inflate forms.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static OverallAchievementBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated overall_achievement for the cast to hold.
        return (OverallAchievementBinding)bind(component, view, R.layout.overall_achievement);
    }
}
