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
import com.cysalia.model.LicenceModel;
import com.cysalia.model.UserDetailsModel;

/**
 * Binding for one purchased plan: purchase date, duration, licence count and amount paid. The
 * licence count is hidden for students (UserDetailsModel user type "S").
 */
public abstract class ListItemPlanHistoryBinding extends ViewDataBinding {

    @Bindable
    protected LicenceModel mLicenceModel;

    @Bindable
    protected UserDetailsModel mUserDetailsModel;

    protected ListItemPlanHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * No observable fields are registered (the subclass passes a local field count of 0), so no
     * field change ever needs a rebind. ListItemPlanHistoryBindingImpl does not override this.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public abstract void setLicenceModel(@Nullable LicenceModel licenceModel);

    @Nullable
    public LicenceModel getLicenceModel() {
        return mLicenceModel;
    }

    public abstract void setUserDetailsModel(@Nullable UserDetailsModel userDetailsModel);

    @Nullable
    public UserDetailsModel getUserDetailsModel() {
        return mUserDetailsModel;
    }

    @NonNull
    public static ListItemPlanHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemPlanHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only supplies layout params unless attachToRoot is true.
        return ViewDataBinding.<ListItemPlanHistoryBinding>inflateInternal(inflater, R.layout.list_item_plan_history, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemPlanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead.
     */
    @Deprecated
    @NonNull
    public static ListItemPlanHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListItemPlanHistoryBinding>inflateInternal(inflater, R.layout.list_item_plan_history, null, false, component);
    }

    public static ListItemPlanHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead.
     */
    @Deprecated
    public static ListItemPlanHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated list_item_plan_history for the cast to hold.
        return (ListItemPlanHistoryBinding)bind(component, view, R.layout.list_item_plan_history);
    }
}
