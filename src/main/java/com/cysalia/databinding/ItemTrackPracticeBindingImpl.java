/*
 * Wires the click handling for the item_track_practice layout. The constructor maps 33 views by
 * tag or id, hands 26 of them to the parent's fields and keeps seven in its own mboundView fields.
 * It then builds 15 click listeners, each carrying a fixed source id. The first executeBindings
 * pass, triggered by invalidateAll, attaches those listeners to 15 views. A click comes back
 * through _internalCallbackOnClick, which picks a handler by source id, and the handler calls
 * whatever PracticeActivity.ClickListener is stored at that moment.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysalia.BR;
import com.cysalia.R;
import com.cysalia.trackpracticetime.OutcomeObservationTag;

/**
 * Implementing Listener lets each click-listener object call back into _internalCallbackOnClick
 * with its own source id.
 */
public class ItemTrackPracticeBindingImpl extends ItemTrackPracticeBinding implements com.cysalia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at indices 16 to 32 have no binding expressions and are found by id. Indices 0 to
        // 15 are filled by mapBindings from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinner_instrument, 16);
        // spinner_topic gets index 17 and spinner_subtopic gets 18, so the constructor passes
        // bindings[18] as spinnerSubtopic and bindings[17] as spinnerTopic.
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
        sViewsWithIds.put(R.id.ll_doc_metronome_beats_rate, 27);
        sViewsWithIds.put(R.id.imv_doc_beats_rate_dec, 28);
        sViewsWithIds.put(R.id.txt_doc_beats_rate, 29);
        sViewsWithIds.put(R.id.imv_doc_beats_rate_inc, 30);
        sViewsWithIds.put(R.id.chronometer, 31);
        sViewsWithIds.put(R.id.etxt_outcome_observations, 32);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * These views receive click listeners but have no field in the parent, so they are held here,
     * alongside the scroll-view root mboundView0.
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
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    /**
     * The number in each field name is not the source id it carries; the constructor sets the
     * pairing, for example mCallback63 carries 1 and mCallback77 carries 15.
     */
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback71;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemTrackPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots, one per view index from 0 to 32; together the parent's 26 views and the seven
        // held here fill every index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ItemTrackPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not index order. A local
        // field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.Chronometer) bindings[31]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[19]
            , (com.cysalia.custom.LongPressView) bindings[21]
            , (com.cysalia.custom.LongPressView) bindings[23]
            , (com.cysalia.custom.LongPressView) bindings[28]
            , (com.cysalia.custom.LongPressView) bindings[30]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.Button) bindings[15]
            , (com.cysalia.custom.DropDnSpinner) bindings[16]
            , (com.cysalia.custom.DropDnSpinner) bindings[18]
            , (com.cysalia.custom.DropDnSpinner) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the binding tags of the tagged views once they are captured.
        this.btnRecord.setTag(null);
        this.btnStart.setTag(null);
        this.btnStop.setTag(null);
        this.cbxTagGreen.setTag(null);
        this.cbxTagRed.setTag(null);
        this.checkMetronome.setTag(null);
        this.imvMinimize.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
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
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback69 = new com.cysalia.generated.callback.OnClickListener(this, 7);
        // Each listener forwards its click with the source id given here. The ids 1 to 15 are what
        // the switch in _internalCallbackOnClick dispatches on.
        mCallback67 = new com.cysalia.generated.callback.OnClickListener(this, 5);
        mCallback65 = new com.cysalia.generated.callback.OnClickListener(this, 3);
        mCallback77 = new com.cysalia.generated.callback.OnClickListener(this, 15);
        mCallback74 = new com.cysalia.generated.callback.OnClickListener(this, 12);
        mCallback64 = new com.cysalia.generated.callback.OnClickListener(this, 2);
        mCallback72 = new com.cysalia.generated.callback.OnClickListener(this, 10);
        mCallback70 = new com.cysalia.generated.callback.OnClickListener(this, 8);
        mCallback68 = new com.cysalia.generated.callback.OnClickListener(this, 6);
        mCallback76 = new com.cysalia.generated.callback.OnClickListener(this, 14);
        mCallback66 = new com.cysalia.generated.callback.OnClickListener(this, 4);
        mCallback63 = new com.cysalia.generated.callback.OnClickListener(this, 1);
        mCallback75 = new com.cysalia.generated.callback.OnClickListener(this, 13);
        mCallback73 = new com.cysalia.generated.callback.OnClickListener(this, 11);
        mCallback71 = new com.cysalia.generated.callback.OnClickListener(this, 9);
        // Runs only after all 15 listeners exist, because the pass it schedules is the one that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so a full refresh is the only path
                // that attaches listeners.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false.
        if (BR.onClickListener == variableId) {
            // A value that is not a PracticeActivity.ClickListener throws ClassCastException here;
            // null is accepted and silences every click.
            setOnClickListener((com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener) variable);
        }
        else if (BR.view == variableId) {
            // Any non-View value throws ClassCastException.
            setView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener OnClickListener) {
        // Sets bit 0x1 and requests a rebind, but executeBindings acts only on 0x4, so that pass
        // attaches nothing. The new listener takes effect because each click handler reads
        // mOnClickListener when it runs.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference: it sets no dirty bit, sends no change notification and
        // requests no rebind.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A setter that runs afterwards sets
        // its bit again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;

        // True after invalidateAll. Later passes caused only by setOnClickListener skip this block
        // and leave the listeners from the first pass in place.
        if ((dirtyFlags & 0x4L) != 0) {

            // btnRecord, btnStart and btnStop lead to onClickRecord, onClickStart and onClickStop.
            this.btnRecord.setOnClickListener(mCallback72);
            this.btnStart.setOnClickListener(mCallback70);
            this.btnStop.setOnClickListener(mCallback71);
            // The green and red tag checkboxes lead to their tag handlers, which receive the
            // clicked view itself.
            this.cbxTagGreen.setOnClickListener(mCallback74);
            this.cbxTagRed.setOnClickListener(mCallback75);
            // checkMetronome leads to onClickMetronomeSwitch with the clicked view, and
            // imvMinimize leads to onClickMinimize.
            this.checkMetronome.setOnClickListener(mCallback66);
            this.imvMinimize.setOnClickListener(mCallback63);
            // mboundView14 and saveNotifyButton both call onClickSave, with false and true
            // respectively.
            this.mboundView14.setOnClickListener(mCallback76);
            // Views 2 and 3 lead to onClickAwards and onClickEditInstrument.
            this.mboundView2.setOnClickListener(mCallback64);
            this.mboundView3.setOnClickListener(mCallback65);
            // Views 5, 6 and 7 call onClickRecordsByTag with the TopicLast, Topic and General tags
            // as strings.
            this.mboundView5.setOnClickListener(mCallback67);
            this.mboundView6.setOnClickListener(mCallback68);
            this.mboundView7.setOnClickListener(mCallback69);
            this.saveNotifyButton.setOnClickListener(mCallback77);
            // txtReminder leads to onClickReminder.
            this.txtReminder.setOnClickListener(mCallback73);
        }
    }
    // callback impls
    private void _internalCallbackOnClick0(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        // Reading mOnClickListener once into a local means the null check and the call use the
        // same reference, even if setOnClickListener runs between them. A null listener turns the
        // click into a no-op.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {




            onClickListener.onClickMinimize();
        }
    }
    /**
     * Source id 2, from view 2: forwards to onClickAwards, and the clicked view is not passed on.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;



        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {




            onClickListener.onClickAwards();
        }
    }
    /**
     * Source id 3, from view 3: forwards to onClickEditInstrument.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;



        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {




            onClickListener.onClickEditInstrument();
        }
    }
    /**
     * Source id 5, from view 5: when the listener is set, passes the string from
     * OutcomeObservationTag.TopicLast.toString() to onClickRecordsByTag.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // OutcomeObservationTag.TopicLast
        com.cysalia.trackpracticetime.OutcomeObservationTag OutcomeObservationTagTopicLast = com.cysalia.trackpracticetime.OutcomeObservationTag.TopicLast;



        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {


            if (OutcomeObservationTagTopicLast != null) {
                OutcomeObservationTagTopicLast.toString();


                onClickListener.onClickRecordsByTag(com.cysalia.trackpracticetime.OutcomeObservationTag.TopicLast.toString());
            }
        }
    }
    /**
     * Source id 6, from view 6: same pattern as id 5, with OutcomeObservationTag.Topic, and the
     * call is made only when both the listener and the tag are non-null.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;
        // OutcomeObservationTag.Topic != null
        boolean outcomeObservationTagTopicJavaLangObjectNull = false;
        // OutcomeObservationTag.Topic
        com.cysalia.trackpracticetime.OutcomeObservationTag OutcomeObservationTagTopic = com.cysalia.trackpracticetime.OutcomeObservationTag.Topic;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {



            outcomeObservationTagTopicJavaLangObjectNull = (OutcomeObservationTagTopic) != (null);
            if (outcomeObservationTagTopicJavaLangObjectNull) {


                OutcomeObservationTag.Topic.toString();


                onClickListener.onClickRecordsByTag(com.cysalia.trackpracticetime.OutcomeObservationTag.Topic.toString());
            }
        }
    }
    /**
     * Source id 7, from view 7: same pattern, with OutcomeObservationTag.General.
     */
    private void _internalCallbackOnClick5(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // OutcomeObservationTag.General
        com.cysalia.trackpracticetime.OutcomeObservationTag OutcomeObservationTagGeneral = com.cysalia.trackpracticetime.OutcomeObservationTag.General;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;
        // OutcomeObservationTag.General != null
        boolean outcomeObservationTagGeneralJavaLangObjectNull = false;



        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {



            outcomeObservationTagGeneralJavaLangObjectNull = (OutcomeObservationTagGeneral) != (null);
            if (outcomeObservationTagGeneralJavaLangObjectNull) {


                OutcomeObservationTag.General.toString();


                onClickListener.onClickRecordsByTag(com.cysalia.trackpracticetime.OutcomeObservationTag.General.toString());
            }
        }
    }
    /**
     * Source id 8, from btnStart: forwards to onClickStart.
     */
    private void _internalCallbackOnClick6(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {




            onClickListener.onClickStart();
        }
    }
    /**
     * Source id 9, from btnStop: forwards to onClickStop.
     */
    private void _internalCallbackOnClick7(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;



        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {




            onClickListener.onClickStop();
        }
    }
    /**
     * Source id 10, from btnRecord: forwards to onClickRecord.
     */
    private void _internalCallbackOnClick8(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;



        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {




            onClickListener.onClickRecord();
        }
    }
    /**
     * Source id 11, from txtReminder: forwards to onClickReminder.
     */
    private void _internalCallbackOnClick9(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;



        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {




            onClickListener.onClickReminder();
        }
    }
    /**
     * Source id 12, from cbxTagGreen: passes the clicked view through to
     * onClickOutcomeObservationGreenTag.
     */
    private void _internalCallbackOnClick10(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {




            onClickListener.onClickOutcomeObservationGreenTag(callbackArg_0);
        }
    }
    /**
     * Source id 13, from cbxTagRed: passes the clicked view through to
     * onClickOutcomeObservationRedTag.
     */
    private void _internalCallbackOnClick11(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;



        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {




            onClickListener.onClickOutcomeObservationRedTag(callbackArg_0);
        }
    }
    /**
     * Source id 14, from mboundView14: calls onClickSave(false).
     */
    private void _internalCallbackOnClick12(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;



        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {




            onClickListener.onClickSave(false);
        }
    }
    /**
     * Source id 15, from saveNotifyButton: calls onClickSave(true).
     */
    private void _internalCallbackOnClick13(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // onClickListener
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;



        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {




            onClickListener.onClickSave(true);
        }
    }
    /**
     * Source id 4, from checkMetronome: passes the clicked view to onClickMetronomeSwitch.
     */
    private void _internalCallbackOnClick14(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;



        onClickListenerJavaLangObjectNull = (onClickListener) != (null);
        if (onClickListenerJavaLangObjectNull) {




            onClickListener.onClickMetronomeSwitch(callbackArg_0);
        }
    }
    /**
     * Every listener built in the constructor enters here. Handler numbers do not follow source
     * ids: ids 1 to 3 go to handlers 0 to 2, id 4 goes to handler 14, and ids 5 to 15 go to
     * handlers 3 to 13. For example, a click on btnStart carries id 8, reaches
     * _internalCallbackOnClick6 and calls onClickStart. An id outside 1 to 15 matches no case and
     * is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick0(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            }
            // Id 4 is the one case sent out of sequence, to the handler that forwards the
            // metronome checkbox.
            case 4: {
                _internalCallbackOnClick14(sourceId, callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            }
            case 6: {
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            }
            case 7: {
                _internalCallbackOnClick5(sourceId, callbackArg_0);
                break;
            }
            case 8: {
                _internalCallbackOnClick6(sourceId, callbackArg_0);
                break;
            }
            case 9: {
                _internalCallbackOnClick7(sourceId, callbackArg_0);
                break;
            }
            case 10: {
                _internalCallbackOnClick8(sourceId, callbackArg_0);
                break;
            }
            case 11: {
                _internalCallbackOnClick9(sourceId, callbackArg_0);
                break;
            }
            case 12: {
                _internalCallbackOnClick10(sourceId, callbackArg_0);
                break;
            }
            case 13: {
                _internalCallbackOnClick11(sourceId, callbackArg_0);
                break;
            }
            case 14: {
                _internalCallbackOnClick12(sourceId, callbackArg_0);
                break;
            }
            case 15: {
                _internalCallbackOnClick13(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
