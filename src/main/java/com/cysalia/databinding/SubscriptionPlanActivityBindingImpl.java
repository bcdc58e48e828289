/*
 * Binds the subscription-plan layout, whose root is a NestedScrollView, to the eleven typed fields
 * of its parent. The static id table fixes a slot for each view, and mapBindings fills a 12-slot
 * array from the root in one pass. The constructor casts each slot to its view type. With no
 * variables or observed fields, rebinding only sets and clears a dirty flag.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

public class SubscriptionPlanActivityBindingImpl extends SubscriptionPlanActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 11 in the order given. Any new view id needs a fresh slot, a larger
        // count in mapBindings and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txv_plan_type, 1);
        sViewsWithIds.put(R.id.for_teacher, 2);
        sViewsWithIds.put(R.id.txv_licenses_available, 3);
        sViewsWithIds.put(R.id.txv_paid_amount, 4);
        sViewsWithIds.put(R.id.available_plans, 5);
        sViewsWithIds.put(R.id.spinner_licence_count, 6);
        sViewsWithIds.put(R.id.radio_group_charges_plan, 7);
        sViewsWithIds.put(R.id.btn_buy, 8);
        sViewsWithIds.put(R.id.txv_linked_teachers, 9);
        sViewsWithIds.put(R.id.rcv_shared_teacher, 10);
        sViewsWithIds.put(R.id.cbx_auto_renew, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public SubscriptionPlanActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SubscriptionPlanActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observed fields. The views then follow the parent's alphabetical
        // parameter order, so availablePlans comes from slot 5 and txvPlanType from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.cysalia.custom.DropDnSpinner) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's plain tag is cleared after mapping. setRootTag then stores this binding on
        // the root so the library can find it from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
