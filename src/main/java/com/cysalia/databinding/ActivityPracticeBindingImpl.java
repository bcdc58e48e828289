/*
 * Binds the practice screen's layout to two inputs: a docPractice flag that switches between two
 * sets of views, and a ClickListener that receives every tap on the screen's buttons, checkboxes,
 * icons and labels. The constructor collects the views from the inflated layout, creates one click
 * wrapper per clickable view, and calls invalidateAll. Each setter records what changed as a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then reads and clears those bits under the
 * object's lock and applies only the affected view updates. Clicks come back through
 * _internalCallbackOnClick with a numeric source id and are routed to the matching ClickListener
 * method.
 */
package com.cysalia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cysalia.BR;
import com.cysalia.R;

/**
 * Each click wrapper calls back into this class through the Listener interface, passing the
 * integer id it was built with.
 */
public class ActivityPracticeBindingImpl  extends ActivityPracticeBinding implements com.cysalia.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views that the layout does not bind
     * itself but that the binding still exposes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 25 to 42 come after the 25 views (slots 0 to 24) that carry binding expressions,
        // so the two ranges never overlap within the 43 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinner_instrument, 25);
        sViewsWithIds.put(R.id.txv_sb_tpc_title, 26);
        sViewsWithIds.put(R.id.spinner_topic, 27);
        sViewsWithIds.put(R.id.spinner_subtopic, 28);
        sViewsWithIds.put(R.id.etxt_song_title, 29);
        sViewsWithIds.put(R.id.spinner_key, 30);
        sViewsWithIds.put(R.id.ll_metronome_beats_rate, 31);
        sViewsWithIds.put(R.id.imvBeatsRateDec, 32);
        sViewsWithIds.put(R.id.txt_beats_rate, 33);
        sViewsWithIds.put(R.id.imvBeatsRateInc, 34);
        sViewsWithIds.put(R.id.txt_tm_signature, 35);
        sViewsWithIds.put(R.id.ll_metronome_accent_circle, 36);
        sViewsWithIds.put(R.id.imv_metronome_accent_circle, 37);
        sViewsWithIds.put(R.id.imv_doc_beats_rate_dec, 38);
        sViewsWithIds.put(R.id.txt_doc_beats_rate, 39);
        sViewsWithIds.put(R.id.imv_doc_beats_rate_inc, 40);
        sViewsWithIds.put(R.id.chronometer, 41);
        sViewsWithIds.put(R.id.etxt_outcome_observations, 42);
    }
    // views
    @NonNull
    private final android.widget.Button btnAction23;
    @NonNull
    private final android.widget.TextView txtLabel13;
    @NonNull
    private final android.widget.TextView txtLabel5;
    @NonNull
    private final android.widget.TextView txtLabel3;
    @NonNull
    private final android.widget.ImageView imvIcon8;
    @NonNull
    private final android.widget.ImageView imvIcon10;
    @NonNull
    private final android.widget.ImageView imvIcon9;
    /**
     * Slot 0 is the layout root, so this is the same view that is later passed to setRootTag.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout layout2;
    @NonNull
    private final android.widget.LinearLayout layout6;
    @NonNull
    private final android.widget.LinearLayout layout12;
    @NonNull
    private final android.widget.LinearLayout layout19;
    // flag field for optimization
    private long mDirtyFlags = -1;
    // handler of click listener
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    /**
     * These wrappers are final and created once, so each view keeps the same listener object
     * across rebinds and only the dispatch target changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    /**
     * Used when inflating or binding: it walks the view tree once and then hands off to the
     * private constructor.
     */
    public ActivityPracticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the slot count, one past the highest slot index used (42).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array holds views by slot index, so every cast below must match the view type
     * at that slot in the layout.
     */
    private ActivityPracticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[18]
                , (android.widget.Button) bindings[16]
                , (android.widget.Button) bindings[17]
                , (android.widget.CheckBox) bindings[21]
                , (android.widget.CheckBox) bindings[22]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.Chronometer) bindings[41]
                , (android.widget.EditText) bindings[42]
                , (android.widget.EditText) bindings[29]
                , (com.cysalia.custom.LongPressView) bindings[32]
                , (com.cysalia.custom.LongPressView) bindings[34]
                , (com.cysalia.custom.LongPressView) bindings[38]
                , (com.cysalia.custom.LongPressView) bindings[40]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.Button) bindings[24]
                , (com.cysalia.custom.DropDnSpinner) bindings[25]
                , (com.cysalia.custom.DropDnSpinner) bindings[30]
                , (com.cysalia.custom.DropDnSpinner) bindings[28]
                , (com.cysalia.custom.DropDnSpinner) bindings[27]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[4]
                , (com.cysalia.util.TouchyWebView) bindings[11]
        );
        // views
        this.btnRecord.setTag(null);
        this.btnStart.setTag(null);
        this.btnStop.setTag(null);
        this.cbxTagGreen.setTag(null);
        this.cbxTagRed.setTag(null);
        this.checkMetronome.setTag(null);
        this.imvMaximize.setTag(null);
        this.imvMinimize.setTag(null);
        this.llDocMetronomeBeatsRate.setTag(null);
        // Views without a public field in the parent binding are cast here and kept privately,
        // only so their visibility, background or click listener can be set.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.imvIcon10 = (android.widget.ImageView) bindings[10];
        this.imvIcon10.setTag(null);
        this.layout12 = (android.widget.LinearLayout) bindings[12];
        this.layout12.setTag(null);
        this.txtLabel13 = (android.widget.TextView) bindings[13];
        this.txtLabel13.setTag(null);
        this.layout19 = (android.widget.LinearLayout) bindings[19];
        this.layout19.setTag(null);
        this.layout2 = (android.widget.LinearLayout) bindings[2];
        this.layout2.setTag(null);
        this.btnAction23 = (android.widget.Button) bindings[23];
        this.btnAction23.setTag(null);
        this.txtLabel3 = (android.widget.TextView) bindings[3];
        this.txtLabel3.setTag(null);
        this.txtLabel5 = (android.widget.TextView) bindings[5];
        this.txtLabel5.setTag(null);
        this.layout6 = (android.widget.LinearLayout) bindings[6];
        this.layout6.setTag(null);
        this.imvIcon8 = (android.widget.ImageView) bindings[8];
        this.imvIcon8.setTag(null);
        this.imvIcon9 = (android.widget.ImageView) bindings[9];
        this.imvIcon9.setTag(null);
        this.saveNotifyButton.setTag(null);
        this.txtReminder.setTag(null);
        this.txvScheduledCount.setTag(null);
        this.webView.setTag(null);
        // Tags the root so that a later bind call on the same view can find this binding instead
        // of creating a new one.
        setRootTag(root);
        // listeners
        mCallback91 = new com.cysalia.generated.callback.OnClickListener(this, 10);
        mCallback88 = new com.cysalia.generated.callback.OnClickListener(this, 7);
        mCallback89 = new com.cysalia.generated.callback.OnClickListener(this, 8);
        mCallback92 = new com.cysalia.generated.callback.OnClickListener(this, 11);
        mCallback90 = new com.cysalia.generated.callback.OnClickListener(this, 9);
        mCallback96 = new com.cysalia.generated.callback.OnClickListener(this, 15);
        mCallback93 = new com.cysalia.generated.callback.OnClickListener(this, 12);
        mCallback86 = new com.cysalia.generated.callback.OnClickListener(this, 5);
        mCallback94 = new com.cysalia.generated.callback.OnClickListener(this, 13);
        mCallback97 = new com.cysalia.generated.callback.OnClickListener(this, 16);
        mCallback87 = new com.cysalia.generated.callback.OnClickListener(this, 6);
        mCallback95 = new com.cysalia.generated.callback.OnClickListener(this, 14);
        mCallback85 = new com.cysalia.generated.callback.OnClickListener(this, 4);
        mCallback84 = new com.cysalia.generated.callback.OnClickListener(this, 3);
        mCallback98 = new com.cysalia.generated.callback.OnClickListener(this, 17);
        mCallback82 = new com.cysalia.generated.callback.OnClickListener(this, 1);
        mCallback99 = new com.cysalia.generated.callback.OnClickListener(this, 18);
        mCallback83 = new com.cysalia.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass, so that listeners and visibilities are applied even
        // before any setter is called.
        invalidateAll();
    }

    /**
     * Replaces the starting value of all bits set with the single full-refresh bit 0x10, and
     * leaves out the per-variable bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 covers both the listener block and, through the 0x12 mask, the docPractice
                // block, so one flag refreshes everything.
                mDirtyFlags = 0x10L;
        }
        // Only asks for a rebind; the views change later, when executeBindings runs.
        requestRebind();
    }

    /**
     * True while any dirty bit, including the 0x10 set by the constructor, has not yet been
     * cleared by executeBindings.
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
     * Returns false for ids this layout does not declare, so a caller can tell that the variable
     * was ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fromLesson == variableId) {
            // The two boolean variables are unboxed, so a null or non-Boolean value throws instead
            // of being ignored.
            setFromLesson((boolean) variable);
        }
        else if (BR.docPractice == variableId) {
            setDocPractice((boolean) variable);
        }
        else if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener) variable);
        }
        else {
            // An unknown id leaves every field and dirty bit unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stored without setting a dirty bit or requesting a rebind, because executeBindings never
     * reads this value; setView below is the same.
     */
    @Override
    public void setFromLesson(boolean FromLesson) {
        this.mFromLesson = FromLesson;
    }
    @Override
    public void setDocPractice(boolean DocPractice) {
        // The field is written before the flag, so the rebind that follows always reads the new
        // value.
        this.mDocPractice = DocPractice;
        synchronized(this) {
            // Bit 0x2 belongs to docPractice; executeBindings tests it together with 0x10 using
            // the mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.docPractice);
        // Several setter calls in a row still end in a single binding pass, because pending dirty
        // bits are merged into one.
        super.requestRebind();
    }
    @Override
    public void setView(android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setOnClickListener(com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener OnClickListener) {
        // Clicks read this field at the moment they happen, so a new listener takes effect at
        // once, even before the rebind runs.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x8 is recorded, but executeBindings tests no mask that includes it, because the
            // wrappers already point at this object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * Returns false since the layout observes no fields, so no change notification ever marks this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the view updates for the dirty bits gathered since the last pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter running during the pass sets
        // fresh bits and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so that every view in this pass sees the same values.
        boolean docPractice = mDocPractice;
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;
        int bigOrSmall0 = 0;
        int colorWhite = 0;
        int resourceZero = 0;
        int txtLabelVisibility = 0;

        // True when docPractice changed (0x2) or on a full refresh (0x10); for example 0x8 alone,
        // from a listener change, skips the block.
        if ((dirtyFlags & 0x12L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (docPractice) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // doc-only views are shown only when practising on a document
            bigOrSmall0 = (docPractice) ? android.view.View.VISIBLE : android.view.View.GONE;
            // The colour is looked up from layout12's resources: with docPractice true the section
            // gets a semi-transparent white, otherwise a transparent background.
            colorWhite = getColorFromResource(layout12, (docPractice) ? R.color.deep_trans_white : R.color.transparent);
            // This is the opposite of bigOrSmall0: with docPractice true the doc views are VISIBLE
            // and these three views are GONE, and with false they swap.
            txtLabelVisibility = (docPractice) ? android.view.View.GONE : android.view.View.VISIBLE;
            // resourceZero always equals txtLabelVisibility; both names drive the same three
            // views.
            resourceZero = txtLabelVisibility;
        }
        // The listeners are set only on a full refresh, because the wrapper objects never change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            // btnRecord uses source id 13, which the switch routes to onClickRecord.
            this.btnRecord.setOnClickListener(mCallback94);
            this.btnStart.setOnClickListener(mCallback92);
            this.btnStop.setOnClickListener(mCallback93);
            this.cbxTagGreen.setOnClickListener(mCallback96);
            this.cbxTagRed.setOnClickListener(mCallback97);
            this.checkMetronome.setOnClickListener(mCallback87);
            // The maximize and minimize icons use ids 10 and 1, which route to onClickMaximize and
            // onClickMinimize.
            this.imvMaximize.setOnClickListener(mCallback91);
            this.imvMinimize.setOnClickListener(mCallback82);
            // imvIcon10, imvIcon8 and imvIcon9 use ids 9, 7 and 8, which open the records for the
            // General, TopicLast and Topic tags.
            this.imvIcon10.setOnClickListener(mCallback90);
            // Id 17 routes to onClickSave(false), while saveNotifyButton uses id 18, which routes
            // to onClickSave(true).
            this.btnAction23.setOnClickListener(mCallback98);
            this.txtLabel3.setOnClickListener(mCallback83);
            this.txtLabel5.setOnClickListener(mCallback85);
            this.layout6.setOnClickListener(mCallback86);
            this.imvIcon8.setOnClickListener(mCallback88);
            this.imvIcon9.setOnClickListener(mCallback89);
            this.saveNotifyButton.setOnClickListener(mCallback99);
            this.txtReminder.setOnClickListener(mCallback95);
            this.txvScheduledCount.setOnClickListener(mCallback84);
        }
        // The same mask is tested again, so the values computed above are applied only when they
        // were actually computed.
        if ((dirtyFlags & 0x12L) != 0) {
            this.llDocMetronomeBeatsRate.setVisibility(bigOrSmall0);
            // The resolved colour int is turned into a drawable, because setBackground takes a
            // drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layout12, androidx.databinding.adapters.Converters.convertColorToDrawable(colorWhite));
            this.txtLabel13.setVisibility(resourceZero);
            this.layout19.setVisibility(resourceZero);
            this.layout2.setVisibility(resourceZero);
            this.webView.setVisibility(bigOrSmall0);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickListener
        com.cysalia.trackpracticetime.background.PracticeActivity.ClickListener onClickListener = mOnClickListener;
        // onClickListener != null
        boolean onClickListenerJavaLangObjectNull = false;
        // The listener is read only once, so a null listener makes every click do nothing.
        onClickListenerJavaLangObjectNull = (onClickListener) != (null);

        // The case values must match the ids given to the wrappers in the constructor; an id with
        // no case falls through silently.
        switch(sourceId) {
            // Id 10 belongs to imvMaximize.
            case 10: {
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickMaximize();
                }
                break;
            }
            // Id 7 belongs to imvIcon8; the tag is passed as its toString text, not as the tag
            // object.
            case 7: {
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {
                    // OutcomeObservationTag.TopicLast != null
                    boolean outcomeObservationTagTopicLastJavaLangObjectNull = (com.cysalia.trackpracticetime.OutcomeObservationTag.TopicLast) != (null);

                    if (outcomeObservationTagTopicLastJavaLangObjectNull) {
                        onClickListener.onClickRecordsByTag(com.cysalia.trackpracticetime.OutcomeObservationTag.TopicLast.toString());
                    }
                }
                break;
            }
            case 8: {
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {
                    // OutcomeObservationTag.Topic != null
                    boolean outcomeObservationTagTopicJavaLangObjectNull = (com.cysalia.trackpracticetime.OutcomeObservationTag.Topic) != (null);

                    if (outcomeObservationTagTopicJavaLangObjectNull) {
                        onClickListener.onClickRecordsByTag(com.cysalia.trackpracticetime.OutcomeObservationTag.Topic.toString());
                    }
                }
                break;
            }
            case 9: {
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {
                    // OutcomeObservationTag.General != null
                    boolean outcomeObservationTagGeneralJavaLangObjectNull = (com.cysalia.trackpracticetime.OutcomeObservationTag.General) != (null);

                    if (outcomeObservationTagGeneralJavaLangObjectNull) {
                        onClickListener.onClickRecordsByTag(com.cysalia.trackpracticetime.OutcomeObservationTag.General.toString());
                    }
                }
                break;
            }
            case 4: {
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickEditInstrument();
                }
                break;
            }
            // Id 16 belongs to cbxTagRed; the clicked view is passed on, so the handler can read
            // it, for example its checked state.
            case 16: {
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickOutcomeObservationRedTag(callbackArg_0);
                }
                break;
            }
            // Id 17 belongs to btnAction23 and saves with the flag false.
            case 17: {
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickSave(false);
                }
                break;
            }
            case 14: {
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickReminder();
                }
                break;
            }
            case 2: {
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickAwards();
                }
                break;
            }
            case 12: {
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickStop();
                }
                break;
            }
            // Id 6 belongs to checkMetronome; as with the tag checkboxes, the clicked view is
            // passed along.
            case 6: {
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickMetronomeSwitch(callbackArg_0);
                }
                break;
            }
            case 3: {
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickCount();
                }
                break;
            }
            case 11: {
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickStart();
                }
                break;
            }
            case 15: {
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickOutcomeObservationGreenTag(callbackArg_0);
                }
                break;
            }
            case 5: {
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickScheduler();
                }
                break;
            }
            case 13: {
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickRecord();
                }
                break;
            }
            case 1: {
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickMinimize();
                }
                break;
            }
            // Id 18 belongs to saveNotifyButton and saves with the flag true.
            case 18: {
                // onClickListener != null
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onClickSave(true);
                }
                break;
            }
        }
    }

}
