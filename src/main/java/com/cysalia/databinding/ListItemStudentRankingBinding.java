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

/**
 * Binding for one row of the lesson hub student ranking: first name, last name and the
 * percentage range as the server sends it.
 */
public abstract class ListItemStudentRankingBinding extends ViewDataBinding {

    @Bindable
    protected String mFirstName;

    @Bindable
    protected String mLastName;

    @Bindable
    protected String mPercentageRange;

    protected ListItemStudentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFirstName(@Nullable String firstName);

    @Nullable
    public String getFirstName() {
        return mFirstName;
    }

    public abstract void setLastName(@Nullable String lastName);

    @Nullable
    public String getLastName() {
        return mLastName;
    }

    public abstract void setPercentageRange(@Nullable String percentageRange);

    @Nullable
    public String getPercentageRange() {
        return mPercentageRange;
    }

    @NonNull
    public static ListItemStudentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemStudentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true.
        return ViewDataBinding.<ListItemStudentRankingBinding>inflateInternal(inflater, R.layout.list_item_student_ranking, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemStudentRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemStudentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemStudentRankingBinding>inflateInternal(inflater, R.layout.list_item_student_ranking, null, false, component);
    }

    public static ListItemStudentRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ListItemStudentRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated list_item_student_ranking for the cast to hold.
        return (ListItemStudentRankingBinding)bind(component, view, R.layout.list_item_student_ranking);
    }
}
