/*
 * Binds one user instrument row: the instrument name and other value fill two text views, the
 * teaching flag drives the check box, and the check box is hidden for user type "S". Three click
 * listeners, numbered 1 to 3, are attached on a full refresh and route clicks on the inner layout,
 * the check box and the remove icon to edit, check state and remove calls on the handler, each
 * carrying the row position. Setters mark bits in mDirtyFlags and schedule a pass of
 * executeBindings, which rewrites only the views whose inputs changed.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cysalia.BR;

public class ListItemUserInstrumentBindingImpl extends ListItemUserInstrumentBinding implements com.cysalia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view has an id without a bound expression, so mapBindings needs no extra slot map.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ListItemUserInstrumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 and 1 are the outer and inner layouts, 2 to 5 the name, category, check box
        // and remove icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemUserInstrumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means an edit inside an InstrumentModel reaches the views only after
        // setInstrumentModel or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.categoryName.setTag(null);
        this.checkBox.setTag(null);
        this.imvRemove.setTag(null);
        this.instrumentName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.cysalia.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.cysalia.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.cysalia.generated.callback.OnClickListener(this, 2);
        // The listeners are created before this call because the full refresh it requests is what
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the only flag that attaches the click listeners, so they are set on
                // this full pass and later setters never reattach them.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than this layout's variables returns false. A null
        // position fails on unboxing to int.
        if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.onClickHandler == variableId) {
            setOnClickHandler((com.cysalia.select_instruments.UserEditInstrumentActivity.ClickHandler) variable);
        }
        else if (BR.userType == variableId) {
            setUserType((java.lang.String) variable);
        }
        else if (BR.instrumentModel == variableId) {
            setInstrumentModel((com.cysalia.model.InstrumentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    /**
     * Bit 0x2 guards no view update; the handler is read at click time, so a new handler takes
     * effect on the next click without a rebind.
     */
    public void setOnClickHandler(@Nullable com.cysalia.select_instruments.UserEditInstrumentActivity.ClickHandler OnClickHandler) {
        this.mOnClickHandler = OnClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickHandler);
        super.requestRebind();
    }
    public void setUserType(@Nullable java.lang.String UserType) {
        this.mUserType = UserType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userType);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives mask 0x18, which refreshes the category text, check state and name together.
     */
    public void setInstrumentModel(@Nullable com.cysalia.model.InstrumentModel InstrumentModel) {
        this.mInstrumentModel = InstrumentModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.instrumentModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs mid-pass sets new bits and
        // triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        com.cysalia.select_instruments.UserEditInstrumentActivity.ClickHandler onClickHandler = mOnClickHandler;
        java.lang.String userType = mUserType;
        java.lang.String instrumentModelOtherValue = null;
        java.lang.String instrumentModelName = null;
        int userTypeInteger0ViewGONEViewVISIBLE = 0;
        java.lang.String instrumentModelOtherValueEmptyString = null;
        com.cysalia.model.InstrumentModel instrumentModel = mInstrumentModel;
        boolean instrumentModelTeaching = false;
        boolean userTypeEqualsIgnoreCaseS = false;

        // With a null model the name is null and the box unchecked, while the category text
        // becomes "null" because null + "" yields that string; a value such as "Keys" is shown
        // unchanged.
        if ((dirtyFlags & 0x18L) != 0) {


                if (instrumentModel != null) {
                    // read instrumentModel.name
                    instrumentModelName = instrumentModel.getName();
                    // read instrumentModel.otherValue
                    instrumentModelOtherValue = instrumentModel.getOtherValue();
                    // read instrumentModel.teaching
                    instrumentModelTeaching = instrumentModel.isTeaching();
                }


                // read (instrumentModel.otherValue) + ("")
                instrumentModelOtherValueEmptyString = (instrumentModelOtherValue)
                + ("");
        }

        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryName, instrumentModelOtherValueEmptyString);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, instrumentModelTeaching);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instrumentName, instrumentModelName);
        }
        // Only "S", in either letter case, hides the check box; a null or any other user type
        // keeps it visible.
        if ((dirtyFlags & 0x14L) != 0) {
                if (userType != null) {
                    // read userType.equalsIgnoreCase("S")
                    userTypeEqualsIgnoreCaseS = userType.equalsIgnoreCase("S");
                }
                if ((dirtyFlags & 0x14L) != 0) {
                    if (userTypeEqualsIgnoreCaseS) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read userType.equalsIgnoreCase("S") ? View.GONE : View.VISIBLE
                    userTypeInteger0ViewGONEViewVISIBLE = ((userTypeEqualsIgnoreCaseS) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x10 alone: listeners are attached only on a full refresh, not on every variable
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.checkBox.setOnClickListener(mCallback2);
            this.imvRemove.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.checkBox.setVisibility(userTypeInteger0ViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // position
        int position = mPosition;
        // onClickHandler != null
        boolean onClickHandlerJavaLangObjectNull = false;
        // onClickHandler
        com.cysalia.select_instruments.UserEditInstrumentActivity.ClickHandler onClickHandler = mOnClickHandler;



        // Position and handler are read when the click happens, not at bind time, so a row rebound
        // to a new position reports the new one, and with a null handler the click is ignored.
        // Example: tapping the remove icon of the row at position 4 calls onClickRemove(4).
        switch(sourceId) {
            // Id 1 belongs to the inner layout mboundView1.
            case 1: {
                // onClickHandler != null
                onClickHandlerJavaLangObjectNull = (onClickHandler) != null;
                if (onClickHandlerJavaLangObjectNull) {




                    onClickHandler.onClickEdit(position);
                }
                break;
            }
            // Id 2 belongs to the check box.
            case 2: {
                // onClickHandler != null
                onClickHandlerJavaLangObjectNull = (onClickHandler) != null;
                if (onClickHandlerJavaLangObjectNull) {




                    onClickHandler.onCheckStateChanged(position);
                }
                break;
            }
            // Id 3 belongs to the remove icon.
            case 3: {
                // onClickHandler != null
                onClickHandlerJavaLangObjectNull = (onClickHandler) != null;
                if (onClickHandlerJavaLangObjectNull) {




                    onClickHandler.onClickRemove(position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: position
        0x2L: onClickHandler
        0x4L: userType
        0x8L: instrumentModel
        0x10L: all (invalidateAll)
    flag mapping end*/
}
