/*
 * Concrete binding for item_doc_practice that wires four click targets to the single ClickListener
 * variable: the record, start and stop buttons and an unnamed ImageView in slot 1. The constructor
 * resolves 11 view slots and builds four click wrappers, each carrying a numeric source id. It
 * then calls invalidateAll, so the first executeBindings attaches the wrappers. A click is routed
 * to _internalCallbackOnClick, which reads mOnClickListener at that moment and calls the matching
 * method. Because of this, replacing the listener later needs no reattachment. Dirty bit 0x1
 * records a listener change and 0x2 a full invalidation.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysalia.BR;
import com.cysalia.R;

public class ItemDocPracticeBindingImpl extends ItemDocPracticeBinding implements com.cysalia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 4 are absent here; mapBindings finds the root and the four click views by
        // their binding tags instead, which is why the constructor clears those tags.
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.ll_doc_metronome_beats_rate, 6);
        sViewsWithIds.put(R.id.imv_doc_beats_rate_dec, 7);
        sViewsWithIds.put(R.id.txt_doc_beats_rate, 8);
        sViewsWithIds.put(R.id.imv_doc_beats_rate_inc, 9);
        sViewsWithIds.put(R.id.txt_timer, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback55;
    private final android.view.View.OnClickListener mCallback53;

    public ItemDocPracticeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDocPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: record is slot 4, start 2, stop 3, the rate
        // controls 7 and 9, their container 6, the rate and timer texts 8 and 10, and the WebView
        // 5.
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
        // Only the tagged views are cleared (three buttons, the root and the slot 1 image); the
        // id-mapped views keep their tags.
        this.btnDocRecord.setTag(null);
        this.btnDocStart.setTag(null);
        this.btnDocStop.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no public field and is kept only so executeBindings can attach the maximize
        // callback to it.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new com.cysalia.generated.callback.OnClickListener(this, 4);
        mCallback54 = new com.cysalia.generated.callback.OnClickListener(this, 2);
        mCallback55 = new com.cysalia.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.cysalia.generated.callback.OnClickListener(this, 1);
        // Runs after the callback fields are assigned, so the rebind it schedules attaches
        // non-null wrappers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the bit executeBindings tests before attaching click listeners,
                // and drops any pending 0x1 along with the all-ones starting value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id than onClickListener returns false and stores nothing.
        if (BR.onClickListener == variableId) {
            // A non-null object that is not a PracticeActivity.ClickListener makes the cast throw
            // ClassCastException; null passes and clears the listener.
            setOnClickListener((com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener OnClickListener) {
        // The field is written first, so a click or rebind that runs after the flag change already
        // sees the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // OR keeps a pending 0x2. For example, if the setter runs right after construction,
            // the flags become 0x3, and the first executeBindings still attaches the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed here; listener changes arrive only
        // through setOnClickListener.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the same lock the setters use, so a concurrent
            // change either lands in this pass or leaves a non-zero value for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;

        // Only a full invalidation attaches listeners. With dirtyFlags of 0x1 alone, as after a
        // later setOnClickListener, nothing is touched, because the wrappers read mOnClickListener
        // on every click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnDocRecord.setOnClickListener(mCallback56);
            this.btnDocStart.setOnClickListener(mCallback54);
            this.btnDocStop.setOnClickListener(mCallback55);
            this.mboundView1.setOnClickListener(mCallback53);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;



        // Each case checks for null, so clicks before a listener is set, or after null was set, do
        // nothing; a sourceId outside 1 to 4 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // is onClickListener != null
                boolean onClickListenerJavaLangObjectNull1 = false;
                // onClickListener != null
                onClickListenerJavaLangObjectNull1 = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull1) {


                    // Source 1 is the unnamed ImageView in slot 1.
                    onClickListener.onClickMaximize();
                }
                break;
            }
            case 4: {
                // is onClickListener != null
                boolean onClickListenerJavaLangObjectNull4 = false;
                // onClickListener != null
                onClickListenerJavaLangObjectNull4 = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull4) {


                    // Source 4 is btnDocRecord.
                    onClickListener.onClickRecord();
                }
                break;
            }
            case 2: {
                // is onClickListener != null
                boolean onClickListenerJavaLangObjectNull2 = false;
                // onClickListener != null
                onClickListenerJavaLangObjectNull2 = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull2) {


                    // Source 2 is btnDocStart.
                    onClickListener.onClickStart();
                }
                break;
            }
            case 3: {
                // is onClickListener != null
                boolean onClickListenerJavaLangObjectNull3 = false;
                // onClickListener != null
                onClickListenerJavaLangObjectNull3 = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull3) {


                    // Source 3 is btnDocStop.
                    onClickListener.onClickStop();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
