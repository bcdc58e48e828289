/*
 * Connects an inflated student-link screen to its typed view fields. A static table gives each
 * layout view id a slot, and mapBindings fills a 12-slot array from the root view. The constructor
 * then hands slots 1 to 11 to the parent class and keeps slot 0 as the root LinearLayout. There
 * are no variables or observed fields, so the rebind cycle only moves the dirty flag:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysalia.R;

public class StudentLinkActivityBindingImpl extends StudentLinkActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices cast in the private constructor. Slot 0 is kept
        // for the root, so the highest slot, 11, plus one gives the array size 12 that is passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etxt_id_or_mail, 1);
        sViewsWithIds.put(R.id.img_btn_search, 2);
        sViewsWithIds.put(R.id.txt_searched_user, 3);
        sViewsWithIds.put(R.id.connect_button, 4);
        sViewsWithIds.put(R.id.ll_labels, 5);
        sViewsWithIds.put(R.id.recycler_linking, 6);
        sViewsWithIds.put(R.id.btn_previous_page, 7);
        sViewsWithIds.put(R.id.recycler_page_number, 8);
        sViewsWithIds.put(R.id.btn_next_page, 9);
        sViewsWithIds.put(R.id.btn_friend_request, 10);
        sViewsWithIds.put(R.id.btn_remove, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StudentLinkActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StudentLinkActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first argument, a
        // Button, comes from slot 10, the btn_friend_request view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set every dirty bit, so it narrows the flag to
        // 0x1 and schedules a rebind.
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
