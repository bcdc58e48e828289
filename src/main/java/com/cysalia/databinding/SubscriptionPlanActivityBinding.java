/*
 * Exposes the eleven named views of the activity_subscription_plan layout as public final fields
 * and creates bindings for that layout. These include the plan type text, the licence-count
 * spinner, the charges radio group and the buy button. The inflate overloads either attach the
 * inflated root to a given parent or, given only an inflater, leave it without a parent; bind
 * wraps a view that has already been inflated. Overloads without a component argument take the
 * default component from DataBindingUtil before calling the deprecated ones.
 */
package com.cysalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysalia.R;
import com.cysalia.custom.DropDnSpinner;

public abstract class SubscriptionPlanActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout availablePlans;
    @NonNull
    public final Button btnBuy;
    @NonNull
    public final CheckBox cbxAutoRenew;
    @NonNull
    public final LinearLayout forTeacher;
    @NonNull
    public final RadioGroup radioGroupChargesPlan;
    @NonNull
    public final RecyclerView rcvSharedTeacher;
    /**
     * Typed as DropDnSpinner, so the layout must declare that class for this view or the cast in
     * the subclass fails.
     */
    @NonNull
    public final DropDnSpinner spinnerLicenceCount;
    @NonNull
    public final TextView txvLicensesAvailable;
    @NonNull
    public final TextView txvLinkedTeachers;
    @NonNull
    public final TextView txvPaidAmount;
    @NonNull
    public final TextView txvPlanType;
    /**
     * Views arrive already found in the layout and are stored once. _localFieldCount is the number
     * of observed fields the subclass tracks, which is zero for this layout.
     */
    protected SubscriptionPlanActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout availablePlans
        , Button btnBuy
        , CheckBox cbxAutoRenew
        , LinearLayout forTeacher
        , RadioGroup radioGroupChargesPlan
        , RecyclerView rcvSharedTeacher
        , DropDnSpinner spinnerLicenceCount
        , TextView txvLicensesAvailable
        , TextView txvLinkedTeachers
        , TextView txvPaidAmount
        , TextView txvPlanType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availablePlans = availablePlans;
        this.btnBuy = btnBuy;
        this.cbxAutoRenew = cbxAutoRenew;
        this.forTeacher = forTeacher;
        this.radioGroupChargesPlan = radioGroupChargesPlan;
        this.rcvSharedTeacher = rcvSharedTeacher;
        this.spinnerLicenceCount = spinnerLicenceCount;
        this.txvLicensesAvailable = txvLicensesAvailable;
        this.txvLinkedTeachers = txvLinkedTeachers;
        this.txvPaidAmount = txvPaidAmount;
        this.txvPlanType = txvPlanType;
    }
    @NonNull
    public static SubscriptionPlanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriptionPlanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<SubscriptionPlanActivityBinding>inflateInternal(inflater, R.layout.activity_subscription_plan, root, attachToRoot, component);
    }
    @NonNull
    public static SubscriptionPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SubscriptionPlanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root has no parent until the caller adds it.
        return androidx.databinding.ViewDataBinding.<SubscriptionPlanActivityBinding>inflateInternal(inflater, R.layout.activity_subscription_plan, null, false, component);
    }
    public static SubscriptionPlanActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SubscriptionPlanActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library match the view to this binding, so the cast holds only
        // for a view inflated from activity_subscription_plan.
        return (SubscriptionPlanActivityBinding)bind(component, view, R.layout.activity_subscription_plan);
    }
}
