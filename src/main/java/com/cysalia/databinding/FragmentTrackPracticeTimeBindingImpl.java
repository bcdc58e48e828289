/*
 * Wires the practice-time screen's views to a single click listener. Fifteen views each get their
 * own click wrapper built with a number from 1 to 15, and that number selects a case in
 * _internalCallbackOnClick, which calls the matching ClickListener method. The constructor maps
 * the layout into a 29-slot array, hands the named views to the base class, keeps seven others in
 * private fields, builds the wrappers and calls invalidateAll. The first executeBindings after
 * that sees bit 0x4 and attaches the wrappers; a later listener change sets only bit 0x1, which
 * executeBindings ignores, because the wrappers read mOnClickListener again on each click. Every
 * read and write of the dirty flags happens under the instance lock.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cysalia.BR;
import com.cysalia.R;
import com.cysalia.generated.callback.OnClickListener;
import com.cysalia.trackpracticetime.OutcomeObservationTag;
import com.cysalia.trackpracticetime.TrackPracticeTimeFragment;

/**
 * Implements OnClickListener.Listener so each click wrapper can call back into this binding with
 * its number and the clicked view.
 */
public class FragmentTrackPracticeTimeBindingImpl extends FragmentTrackPracticeTimeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. These 13 views fill slots 16 to 28 by id
        // and have no click binding; slots 0 to 15 are filled without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_instrument, 16);
        sViewsWithIds.put(R.id.spinner_topic, 17);
        sViewsWithIds.put(R.id.spinner_subtopic, 18);
        sViewsWithIds.put(R.id.etxt_song_title, 19);
        sViewsWithIds.put(R.id.ll_metronome_beats_rate, 20);
        sViewsWithIds.put(R.id.imvBeatsRateDec, 21);
        sViewsWithIds.put(R.id.txt_beats_rate, 22);
        sViewsWithIds.put(R.id.imvBeatsRateInc, 23);
        sViewsWithIds.put(R.id.txt_tm_signature, 24);
        sViewsWithIds.put(R.id.ll_metronome_accent_circle, 25);
        sViewsWithIds.put(R.id.imv_metronome_accent_circle, 26);
        sViewsWithIds.put(R.id.txt_timer, 27);
        sViewsWithIds.put(R.id.etxt_outcome_observations, 28);
    }
    /**
     * Bit 0x1 is set when the click listener changes and bit 0x4 by invalidateAll; only 0x4 makes
     * executeBindings touch any view. The initial -1 marks everything pending until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * The number in each private view's name is its slot, and each clickable one gets the wrapper
     * with the same number; for example mboundView14 gets wrapper 14, which calls
     * onClickSave(false).
     */
    @NonNull
    private final android.widget.Button mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * One wrapper per clickable view. For example mCallback15 goes on saveNotifyButton and leads
     * to case 15, onClickSave(true).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FragmentTrackPracticeTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 29-slot array, slots 0 to 28, with the views it
        // finds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers follow the layout; for example slot 10 is btnRecord, slot 8 btnStart and slot
     * 15 saveNotifyButton. The 0 passed to the base class means no observable fields, which is why
     * onFieldChange always returns false.
     */
    private FragmentTrackPracticeTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[19]
            , (com.cysalia.custom.LongPressView) bindings[21]
            , (com.cysalia.custom.LongPressView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[15]
            , (com.cysalia.custom.DropDnSpinner) bindings[16]
            , (com.cysalia.custom.DropDnSpinner) bindings[18]
            , (com.cysalia.custom.DropDnSpinner) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            );
        // Clears each bound view's tag after mapping, so the tag holds no binding data and is free
        // for other use.
        this.btnRecord.setTag(null);
        this.btnStart.setTag(null);
        this.btnStop.setTag(null);
        this.cbxTagGreen.setTag(null);
        this.cbxTagRed.setTag(null);
        this.checkMetronome.setTag(null);
        this.imvMinimize.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.saveNotifyButton.setTag(null);
        this.txtReminder.setTag(null);
        // Stores this binding on the root view so later lookups on the same view find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.cysalia.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.cysalia.generated.callback.OnClickListener(this, 8);
        mCallback14 = new com.cysalia.generated.callback.OnClickListener(this, 14);
        mCallback6 = new com.cysalia.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.cysalia.generated.callback.OnClickListener(this, 12);
        mCallback11 = new com.cysalia.generated.callback.OnClickListener(this, 11);
        mCallback3 = new com.cysalia.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.cysalia.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.cysalia.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.cysalia.generated.callback.OnClickListener(this, 9);
        mCallback1 = new com.cysalia.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.cysalia.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.cysalia.generated.callback.OnClickListener(this, 10);
        mCallback13 = new com.cysalia.generated.callback.OnClickListener(this, 13);
        mCallback15 = new com.cysalia.generated.callback.OnClickListener(this, 15);
        // Must run after every wrapper field is assigned, since the rebind it schedules attaches
        // those wrappers to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them, so a pending 0x1 is dropped; nothing
                // is lost, as 0x1 alone makes executeBindings change no view.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including a lone 0x1 from setOnClickListener, even though that
            // rebind changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // A value of the wrong type for either known id throws ClassCastException at the cast; any
        // other id returns false and stores nothing.
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.cysalia.trackpracticetime.TrackPracticeTimeFragment.ClickListener) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable com.cysalia.trackpracticetime.TrackPracticeTimeFragment.ClickListener OnClickListener) {
        // The field is stored before the flag is set, so a rebind triggered by the flag already
        // sees the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        // Clicks already use the new listener without this rebind, since the wrappers read the
        // field when clicked; passing null makes every click do nothing.
        super.requestRebind();
    }
    public void setView(@Nullable android.view.View View) {
        // Only a store: no dirty bit, no change notification and no rebind, and executeBindings
        // never reads this value.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that sets a bit while the views
        // are updated causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cysalia.trackpracticetime.TrackPracticeTimeFragment.ClickListener onClickListener = mOnClickListener;
        // Only a full invalidation attaches the wrappers, which happens once after construction
        // and again whenever invalidateAll is called; setting the same wrapper again just replaces
        // it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnRecord.setOnClickListener(mCallback10);
            this.btnStart.setOnClickListener(mCallback8);
            this.btnStop.setOnClickListener(mCallback9);
            this.cbxTagGreen.setOnClickListener(mCallback12);
            this.cbxTagRed.setOnClickListener(mCallback13);
            this.checkMetronome.setOnClickListener(mCallback4);
            this.imvMinimize.setOnClickListener(mCallback1);
            this.mboundView14.setOnClickListener(mCallback14);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.saveNotifyButton.setOnClickListener(mCallback15);
            this.txtReminder.setOnClickListener(mCallback11);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNotNull = false;
        // The listener is read once into a local, so a concurrent setOnClickListener cannot make
        // it null between the check and the call. A null listener, or a number with no case, makes
        // the click do nothing.
        TrackPracticeTimeFragment.ClickListener onClickListener = mOnClickListener;

        switch(sourceId) {
            // From btnStart; cases 9 and 10 handle btnStop and btnRecord the same way.
            case 8: {
                onClickListenerJavaLangObjectNotNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNotNull) {
                    // onClickListener.onClickStart()
                    onClickListener.onClickStart();
                }
                break;
            }
            case 2: {
                onClickListenerJavaLangObjectNotNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNotNull) {
                    // onClickListener.onClickAwards()
                    onClickListener.onClickAwards();
                }
                break;
            }
            // From mboundView14; it passes false, while saveNotifyButton's case 15 passes true, so
            // both buttons reach the same handler with a different flag.
            case 14: {
                onClickListenerJavaLangObjectNotNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNotNull) {
                    // onClickListener.onClickSave(false)
                    onClickListener.onClickSave(false);
                }
                break;
            }
            // From mboundView6, passing the toString of OutcomeObservationTag.Topic; cases 5 and 7
            // do the same for TopicLast from mboundView5 and General from mboundView7. The call is
            // made only when both the listener and the constant are non-null.
            case 6: {
                onClickListenerJavaLangObjectNotNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNotNull && OutcomeObservationTag.Topic != null) {
                    // onClickListener.onClickRecordsByTag(OutcomeObservationTag.Topic.toString())
                    onClickListener.onClickRecordsByTag(OutcomeObservationTag.Topic.toString());
                }
                break;
            }
            // From cbxTagGreen; unlike most cases it forwards the clicked view, as do case 13 for
            // cbxTagRed and case 4 for checkMetronome.
            case 12: {
                onClickListenerJavaLangObjectNotNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNotNull) {
                    // onClickListener.onClickOutcomeObservationGreenTag(view)
                    onClickListener.onClickOutcomeObservationGreenTag(callbackArg_0);
                }
                break;
            }
            case 3: {
                onClickListenerJavaLangObjectNotNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNotNull) {
                    // onClickListener.onClickEditInstrument()
                    onClickListener.onClickEditInstrument();
                }
                break;
            }
            case 5: {
                onClickListenerJavaLangObjectNotNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNotNull && OutcomeObservationTag.TopicLast != null) {
                    // onClickListener.onClickRecordsByTag(OutcomeObservationTag.TopicLast.toString())
                    onClickListener.onClickRecordsByTag(OutcomeObservationTag.TopicLast.toString());
                }
                break;
            }
            case 4: {
                onClickListenerJavaLangObjectNotNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNotNull) {
                    // onClickListener.onClickMetronomeSwitch(view)
                    onClickListener.onClickMetronomeSwitch(callbackArg_0);
                }
                break;
            }
            case 9: {
                onClickListenerJavaLangObjectNotNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNotNull) {
                    // onClickListener.onClickStop()
                    onClickListener.onClickStop();
                }
                break;
            }
            case 1: {
                onClickListenerJavaLangObjectNotNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNotNull) {
                    // onClickListener.onClickMinimize()
                    onClickListener.onClickMinimize();
                }
                break;
            }
            case 7: {
                onClickListenerJavaLangObjectNotNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNotNull && OutcomeObservationTag.General != null) {
                    // onClickListener.onClickRecordsByTag(OutcomeObservationTag.General.toString())
                    onClickListener.onClickRecordsByTag(OutcomeObservationTag.General.toString());
                }
                break;
            }
            case 10: {
                onClickListenerJavaLangObjectNotNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNotNull) {
                    // onClickListener.onClickRecord()
                    onClickListener.onClickRecord();
                }
                break;
            }
            case 13: {
                onClickListenerJavaLangObjectNotNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNotNull) {
                    // onClickListener.onClickOutcomeObservationRedTag(view)
                    onClickListener.onClickOutcomeObservationRedTag(callbackArg_0);
                }
                break;
            }
            case 15: {
                onClickListenerJavaLangObjectNotNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNotNull) {
                    // onClickListener.onClickSave(true)
                    onClickListener.onClickSave(true);
                }
                break;
            }
            // From txtReminder, which is clickable through this wrapper alone.
            case 11: {
                onClickListenerJavaLangObjectNotNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNotNull) {
                    // onClickListener.onClickReminder()
                    onClickListener.onClickReminder();
                }
                break;
            }
        }
    }
}
