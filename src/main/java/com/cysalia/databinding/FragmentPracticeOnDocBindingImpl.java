/*
 * Implements the practice-on-document binding. It maps an eleven-slot view array, passes nine
 * child views to the superclass and keeps the root and the slot-1 image view in private fields.
 * The single variable, the fragment's ClickListener, is stored by setOnClickListener with dirty
 * bit 0x1 and read only when a click arrives. executeBindings attaches four callbacks on the full
 * refresh (bit 0x2). _internalCallbackOnClick maps source ids 1 to 4 onto onClickMaximize,
 * onClickStart, onClickStop and onClickRecord.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysalia.BR;
import com.cysalia.R;

/**
 * Binding for the practice-on-document fragment. The maximize icon and the start, stop and record
 * buttons reach the fragment's ClickListener through one callback class, by source id.
 */
public class FragmentPracticeOnDocBindingImpl extends FragmentPracticeOnDocBinding implements com.cysalia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Unlike the other bindings, the array is created inline and only filled in the static block.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 are the tagged maximize icon and the three buttons; the views found by id
        // follow in slots 5 to 10.
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.ll_metronome_beats_rate, 6);
        sViewsWithIds.put(R.id.imvBeatsRateDec, 7);
        sViewsWithIds.put(R.id.txt_beats_rate, 8);
        sViewsWithIds.put(R.id.imvBeatsRateInc, 9);
        sViewsWithIds.put(R.id.txt_timer, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentPracticeOnDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10: the root, four tagged views and the six views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPracticeOnDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not the slot order; the two
        // LongPressViews are slots 7 and 9.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.cysalia.custom.LongPressView) bindings[7]
            , (com.cysalia.custom.LongPressView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.webkit.WebView) bindings[5]
            );
        // The three buttons were found by binding tag, so their tags are cleared once mapping is
        // done.
        this.btnRecord.setTag(null);
        this.btnStart.setTag(null);
        this.btnStop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The slot-1 image view has no public field; it is reachable only through this binding for
        // its click.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.cysalia.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.cysalia.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.cysalia.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.cysalia.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; without it the first executeBindings would attach
                // no callbacks.
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.cysalia.student.fragment.mylesson.PracticeOnDocFragment.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.cysalia.student.fragment.mylesson.PracticeOnDocFragment.ClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 is set but never tested in executeBindings, since the callbacks read the
            // field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a concurrent setter or invalidateAll keep its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read when a click happens, so only a full refresh attaches the
        // callbacks.
        if ((dirtyFlags & 0x2L) != 0) {

            // Record gets source 4, start 2 and stop 3, matching the cases below.
            this.btnRecord.setOnClickListener(mCallback4);
            this.btnStart.setOnClickListener(mCallback2);
            this.btnStop.setOnClickListener(mCallback3);
            // mboundView1 gets source 1, the maximize case.
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // OnClickListener != null
        boolean OnClickListenerJavaLangObjectNull = false;
        // OnClickListener
        com.cysalia.student.fragment.mylesson.PracticeOnDocFragment.ClickListener OnClickListener = mOnClickListener;



        // A null ClickListener makes any click a no-op.
        switch(sourceId) {
            // Source 1 comes from the slot-1 image view.
            case 1: {
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {


                    OnClickListener.onClickMaximize();
                }
                break;
            }
            // Source 2 comes from btnStart.
            case 2: {
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {


                    OnClickListener.onClickStart();
                }
                break;
            }
            // Source 3 comes from btnStop.
            case 3: {
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {


                    OnClickListener.onClickStop();
                }
                break;
            }
            // Source 4 comes from btnRecord; an unknown source id matches no case and does
            // nothing.
            case 4: {
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {


                    OnClickListener.onClickRecord();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
