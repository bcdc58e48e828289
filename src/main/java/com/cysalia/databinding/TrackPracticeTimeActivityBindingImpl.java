/*
 * Wires the views of the practice-time tracking screen to a click listener object supplied at
 * runtime. The constructor pulls the views out of the inflated layout into one array and builds
 * fourteen click callbacks, each with its own source number. It then calls invalidateAll, which
 * sets the 0x4 dirty bit. On the next rebind pass, executeBindings attaches each callback to its
 * view. Every click comes back to _internalCallbackOnClick, which reads the listener field at that
 * moment and forwards the click to the matching listener method, so replacing the listener later
 * needs no rewiring.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysalia.BR;
import com.cysalia.R;

/**
 * Implements the callback Listener interface so that all fourteen click callbacks route back to
 * the single dispatch method _internalCallbackOnClick.
 */
public class TrackPracticeTimeActivityBindingImpl extends TrackPracticeTimeActivityBinding implements com.cysalia.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array, 15 through 27; slots 0 through 14 go to the views whose tags the constructor
        // clears and wires for clicks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinner_instrument, 15);
        sViewsWithIds.put(R.id.spinner_topic, 16);
        sViewsWithIds.put(R.id.spinner_subtopic, 17);
        sViewsWithIds.put(R.id.etxt_song_title, 18);
        sViewsWithIds.put(R.id.ll_metronome_beats_rate, 19);
        sViewsWithIds.put(R.id.imvBeatsRateDec, 20);
        sViewsWithIds.put(R.id.txt_beats_rate, 21);
        sViewsWithIds.put(R.id.imvBeatsRateInc, 22);
        sViewsWithIds.put(R.id.txt_tm_signature, 23);
        sViewsWithIds.put(R.id.ll_metronome_accent_circle, 24);
        sViewsWithIds.put(R.id.imv_metronome_accent_circle, 25);
        sViewsWithIds.put(R.id.txt_timer, 26);
        sViewsWithIds.put(R.id.etxt_outcome_observations, 27);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Clickable views that the base class exposes as no public field, kept so executeBindings can
     * attach callbacks; this one goes through source 1 to onClickAwards.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Goes through source 2 to onClickEditInstrument.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Goes through source 13 to onClickSave(false).
     */
    @NonNull
    private final android.widget.Button mboundView13;
    /**
     * Goes through source 4 to onClickRecordsByTag with the TopicLast tag text.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Goes through source 5 to onClickRecordsByTag with the General tag text.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Goes through source 6 to onClickRecordsByTag with the Topic tag text.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;

    // callbacks
    private final android.view.View.OnClickListener mCallback17;
    /**
     * These are kept in fields so that every full pass of executeBindings re-attaches the same
     * callback objects rather than new ones.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback7;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Allocates 28 binding slots, one for each index 0 to 27 used below, and hands the filled
     * array to the private constructor.
     */
    public TrackPracticeTimeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type, so a layout holding a different view type at a slot fails
     * here with ClassCastException. The base class is given 0 observable fields, which is why
     * onFieldChange never has anything to handle.
     */
    private TrackPracticeTimeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[18]
            , (com.cysalia.custom.LongPressView) bindings[20]
            , (com.cysalia.custom.LongPressView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.Button) bindings[14]
            , (com.cysalia.custom.DropDnSpinner) bindings[15]
            , (com.cysalia.custom.DropDnSpinner) bindings[17]
            , (com.cysalia.custom.DropDnSpinner) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tag that mapBindings used to locate this view, leaving the view's tag free
        // once binding is set up.
        this.btnRecord.setTag(null);
        this.btnStart.setTag(null);
        this.btnStop.setTag(null);
        this.checkMetronome.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.radioTagGreen.setTag(null);
        this.radioTagRed.setTag(null);
        this.saveNotifyButton.setTag(null);
        this.txtReminder.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback17 = new com.cysalia.generated.callback.OnClickListener(this, 12);
        // Source numbers 1 to 14 are each used once, and the number, not the field name, picks the
        // case in _internalCallbackOnClick; for example, mCallback15 carries 10 and reaches
        // onClickReminder.
        mCallback15 = new com.cysalia.generated.callback.OnClickListener(this, 10);
        mCallback13 = new com.cysalia.generated.callback.OnClickListener(this, 8);
        mCallback11 = new com.cysalia.generated.callback.OnClickListener(this, 6);
        mCallback19 = new com.cysalia.generated.callback.OnClickListener(this, 14);
        mCallback8 = new com.cysalia.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.cysalia.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.cysalia.generated.callback.OnClickListener(this, 11);
        mCallback14 = new com.cysalia.generated.callback.OnClickListener(this, 9);
        mCallback12 = new com.cysalia.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.cysalia.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.cysalia.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.cysalia.generated.callback.OnClickListener(this, 13);
        mCallback7 = new com.cysalia.generated.callback.OnClickListener(this, 2);
        // Must come after the callbacks exist, because it schedules the pass that attaches them;
        // until that pass runs, the binding has set no click listener on these views.
        invalidateAll();
    }

    /**
     * Forces the next pass to re-attach every click callback.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, the only bit executeBindings tests, instead
                // of OR-ing into them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the -1 starting value and the 0x1 bit from
     * setOnClickListener, even though 0x1 alone causes no view changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id and returns false for ids this layout does not use, so the
     * caller can tell the value was ignored; a value of the wrong type for a known id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onClickListener == variableId) {
            setOnClickListener((com.cysalia.trackpracticetime.TrackPracticeTimeActivity.ClickListener) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener, sets 0x1, notifies property observers and schedules a rebind. That
     * rebind attaches nothing, because only 0x4 triggers wiring; the callbacks still pick up the
     * new listener because they read the field at click time. With null, every click does nothing.
     */
    @Override
    public void setOnClickListener(@Nullable com.cysalia.trackpracticetime.TrackPracticeTimeActivity.ClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    /**
     * Only stores the view: it sets no dirty bit, sends no notification and schedules no rebind,
     * since no binding step reads it.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }

    /**
     * Always false, because this binding observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on the rebind pass. It copies and clears the flags under the lock, so a setter that
     * runs afterwards sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cysalia.trackpracticetime.TrackPracticeTimeActivity.ClickListener onClickListener = mOnClickListener;

        // Only the full-invalidation bit wires listeners. For example, after setOnClickListener
        // alone the flags are 0x1, 0x1 & 0x4 is 0, and nothing in this block runs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnRecord.setOnClickListener(mCallback14);
            this.btnStart.setOnClickListener(mCallback12);
            this.btnStop.setOnClickListener(mCallback13);
            this.checkMetronome.setOnClickListener(mCallback8);
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView13.setOnClickListener(mCallback18);
            this.mboundView2.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback11);
            this.radioTagGreen.setOnClickListener(mCallback16);
            this.radioTagRed.setOnClickListener(mCallback17);
            this.saveNotifyButton.setOnClickListener(mCallback19);
            this.txtReminder.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.cysalia.trackpracticetime.TrackPracticeTimeActivity.ClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickAwards();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.cysalia.trackpracticetime.TrackPracticeTimeActivity.ClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickEditInstrument();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.cysalia.trackpracticetime.TrackPracticeTimeActivity.ClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickMetronomeSwitch(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.cysalia.trackpracticetime.TrackPracticeTimeActivity.ClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // OutcomeObservationTag.TopicLast != null
                boolean outcomeObservationTagTopicLastJavaLangObjectNull = false;
                java.lang.String outcomeObservationTagTopicLastToString = null;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    // Also skips the call when the TopicLast constant is null; otherwise its
                    // toString text is passed as the tag.
                    outcomeObservationTagTopicLastJavaLangObjectNull = (com.cysalia.trackpracticetime.OutcomeObservationTag.TopicLast) != (null);
                    if (outcomeObservationTagTopicLastJavaLangObjectNull) {
                        outcomeObservationTagTopicLastToString = com.cysalia.trackpracticetime.OutcomeObservationTag.TopicLast.toString();

                        onClickListener.onClickRecordsByTag(outcomeObservationTagTopicLastToString);
                    }
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.cysalia.trackpracticetime.TrackPracticeTimeActivity.ClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // OutcomeObservationTag.General != null
                boolean outcomeObservationTagGeneralJavaLangObjectNull = false;
                java.lang.String outcomeObservationTagGeneralToString = null;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    // Same pattern with the General constant; a null listener or a null constant
                    // means the click is dropped.
                    outcomeObservationTagGeneralJavaLangObjectNull = (com.cysalia.trackpracticetime.OutcomeObservationTag.General) != (null);
                    if (outcomeObservationTagGeneralJavaLangObjectNull) {
                        outcomeObservationTagGeneralToString = com.cysalia.trackpracticetime.OutcomeObservationTag.General.toString();

                        onClickListener.onClickRecordsByTag(outcomeObservationTagGeneralToString);
                    }
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.cysalia.trackpracticetime.TrackPracticeTimeActivity.ClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;
                // OutcomeObservationTag.Topic != null
                boolean outcomeObservationTagTopicJavaLangObjectNull = false;
                java.lang.String outcomeObservationTagTopicToString = null;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    // Same pattern with the Topic constant.
                    outcomeObservationTagTopicJavaLangObjectNull = (com.cysalia.trackpracticetime.OutcomeObservationTag.Topic) != (null);
                    if (outcomeObservationTagTopicJavaLangObjectNull) {
                        outcomeObservationTagTopicToString = com.cysalia.trackpracticetime.OutcomeObservationTag.Topic.toString();

                        onClickListener.onClickRecordsByTag(outcomeObservationTagTopicToString);
                    }
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.cysalia.trackpracticetime.TrackPracticeTimeActivity.ClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickStart();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.cysalia.trackpracticetime.TrackPracticeTimeActivity.ClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickStop();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.cysalia.trackpracticetime.TrackPracticeTimeActivity.ClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickRecord();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.cysalia.trackpracticetime.TrackPracticeTimeActivity.ClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickReminder();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.cysalia.trackpracticetime.TrackPracticeTimeActivity.ClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickOutcomeObservationGreenTag(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.cysalia.trackpracticetime.TrackPracticeTimeActivity.ClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickOutcomeObservationRedTag(callbackArg_0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.cysalia.trackpracticetime.TrackPracticeTimeActivity.ClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    // Source 13 saves with false, while source 14, wired to saveNotifyButton,
                    // passes true.
                    onClickListener.onClickSave(false);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                com.cysalia.trackpracticetime.TrackPracticeTimeActivity.ClickListener onClickListener = mOnClickListener;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickSave(true);
                }
                break;
            }
            // Source numbers outside 1 to 14 are ignored.
            default:
                break;
        }
    }
}
