/*
 * Binds the practice-on-document layout's views and routes taps on its start, stop and record
 * buttons to an ActivityPracticeOnDoc.ClickListener. The constructor collects views into a
 * bindings array, builds three click wrappers tagged with source ids 1 to 3, and calls
 * invalidateAll so that the first binding pass attaches them. Each tap comes back through
 * _internalCallbackOnClick, which reads mOnClickListener at that moment, so replacing the listener
 * later needs no re-attachment. mDirtyFlags, guarded by synchronizing on this, is the state that
 * setters and the binding pass share.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysalia.BR;
import com.cysalia.R;

public class ActivityPracticeOnDocBindingImpl extends ActivityPracticeOnDocBinding implements com.cysalia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array. Slots 0 to 3, the root and the three
        // buttons, have no entry here, and the constructor clears the tags of exactly those four
        // views.
        sViewsWithIds.put(R.id.web_view, 4);
        sViewsWithIds.put(R.id.ll_metronome_beats_rate, 5);
        sViewsWithIds.put(R.id.imvBeatsRateDec, 6);
        sViewsWithIds.put(R.id.txt_beats_rate, 7);
        sViewsWithIds.put(R.id.imvBeatsRateInc, 8);
        sViewsWithIds.put(R.id.txt_timer, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    /**
     * 10 is the array length, covering slots 0 through 9.
     */
    public ActivityPracticeOnDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPracticeOnDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. The casts follow the superclass parameter order,
        // so bindings[3] becomes the record button, bindings[1] start and bindings[2] stop.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.cysalia.custom.LongPressView) bindings[6]
            , (com.cysalia.custom.LongPressView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.webkit.WebView) bindings[4]
            );
        this.btnRecord.setTag(null);
        this.btnStart.setTag(null);
        this.btnStop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.cysalia.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.cysalia.generated.callback.OnClickListener(this, 3);
        mCallback60 = new com.cysalia.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 so that the first binding pass attaches the wrappers to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; executeBindings tests only
                // 0x2, so nothing it uses is lost.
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
        // Only onClickListener is accepted. Any other id returns false, so the caller knows it was
        // not set.
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.cysalia.student.fragment.mylesson.ActivityPracticeOnDoc.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.cysalia.student.fragment.mylesson.ActivityPracticeOnDoc.ClickListener OnClickListener) {
        // The field is written before the flag is set, and the click dispatcher reads it directly,
        // so the new listener handles the next tap even before a rebind runs. A null listener
        // makes taps do nothing.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock keeps any flag set by another thread during
        // this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cysalia.student.fragment.mylesson.ActivityPracticeOnDoc.ClickListener OnClickListener = mOnClickListener;
        // Only a full invalidation (0x2) attaches the wrappers. A listener change sets just 0x1
        // and needs no view work, because the wrappers look up the listener on every tap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnRecord.setOnClickListener(mCallback62);
            this.btnStart.setOnClickListener(mCallback60);
            this.btnStop.setOnClickListener(mCallback61);
        }
    }

    /**
     * sourceId picks the button: 1 calls onClickStart, 2 onClickStop and 3 onClickRecord. A null
     * listener or any other id leaves the tap unhandled.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // OnClickListener != null
        boolean OnClickListenerJavaLangObjectNull = false;
        // OnClickListener
        com.cysalia.student.fragment.mylesson.ActivityPracticeOnDoc.ClickListener OnClickListener = mOnClickListener;



        switch(sourceId) {
            case 1: {
                // OnClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {


                    OnClickListener.onClickStart();
                }
                break;
            }
            case 2: {
                // OnClickListener != null
                OnClickListenerJavaLangObjectNull = (OnClickListener) != (null);
                if (OnClickListenerJavaLangObjectNull) {


                    OnClickListener.onClickStop();
                }
                break;
            }
            case 3: {
                // OnClickListener != null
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
