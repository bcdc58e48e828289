/*
 * Fills a journal list row from one PracticeJournalResponseModel: it shows the instrument, topic,
 * a topic-dependent label, sub-topic, song title, key, BPM, a recording label, the outcome
 * observation and the teacher comment, and hides one container when the comment is empty.
 * mapBindings gathers fifteen views; six go to the base class's public fields and nine are held
 * here. The setter stores the model, sets bit 0x1 and calls requestRebind, and invalidateAll sets
 * 0x2. executeBindings then takes and clears the bits under the object lock, derives the labels
 * and visibility, and rewrites every bound view together.
 */
package com.cysalia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cysalia.BR;
import com.cysalia.R;

public class ListItemPracticeJournalBindingImpl extends ListItemPracticeJournalBinding {

    /**
     * sIncludes is null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 12 to 14 hold
        // txvPracticeDate, imvTag and txvPracticeTime, which are handed to the base class, but
        // executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txv_practice_date, 12);
        sViewsWithIds.put(R.id.imv_tag, 13);
        sViewsWithIds.put(R.id.txv_practice_time, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * This LinearLayout takes no text; only its visibility is set, following the teacher comment.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;

    public ListItemPracticeJournalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indices 0 to 14: the tag-cleared views at 0 to 11 and the three
        // id-mapped views at 12 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemPracticeJournalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order: imvTag takes 13,
        // txvAudioFile 8, txvOutObs 9, txvPracticeDate 12, txvPracticeTime 14 and
        // txvTeacherComment 11. The numbers are not sequential and must stay matched to the id map
        // above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Only the three base-class views that receive values have their tags cleared; the
        // id-mapped views at 12 to 14 are left as they are.
        this.txvAudioFile.setTag(null);
        this.txvOutObs.setTag(null);
        this.txvTeacherComment.setTag(null);
        setRootTag(root);
        // The first pass then fills every bound view even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes every 0x3 test in executeBindings, and it replaces the all-ones
                // value the field starts with.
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
        // Any other id leaves the binding untouched and returns false; a value of the wrong type
        // fails the cast.
        if (BR.practiceJournalResponseModel == variableId) {
            setPracticeJournalResponseModel((com.cysalia.model.PracticeJournalResponseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPracticeJournalResponseModel(@Nullable com.cysalia.model.PracticeJournalResponseModel PracticeJournalResponseModel) {
        // The field is written before the dirty bit is set, so the pass this schedules reads the
        // new model.
        this.mPracticeJournalResponseModel = PracticeJournalResponseModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property changes on this binding are told that this variable
        // changed.
        notifyPropertyChanged(BR.practiceJournalResponseModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the base was given zero local fields, so no observed field exists whose
        // change could request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a model set during this pass sets new bits
            // and is bound in a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a whole pass works from a single model.
        com.cysalia.model.PracticeJournalResponseModel practiceJournalResponseModel = mPracticeJournalResponseModel;
        int practiceJournalResponseModelBPM = 0;
        java.lang.String stringValueOfPracticeJournalResponseModelBPM = null;
        boolean practiceJournalResponseModelRecordedFileEqualsNoRecording = false;
        java.lang.String practiceJournalResponseModelSongTitle = null;
        boolean practiceJournalResponseModelTeacherCommentEqualsEmptyString = false;
        java.lang.String practiceJournalResponseModelTeacherComment = null;
        java.lang.String practiceJournalResponseModelRecordedFile = null;
        java.lang.String practiceJournalResponseModelInstrumentName = null;
        boolean practiceJournalResponseModelTopicNameEqualsSong = false;
        java.lang.String practiceJournalResponseModelRecordedFileEqualsNoRecordingRecordedFilePlay = null;
        java.lang.String practiceJournalResponseModelTopicName = null;
        int practiceJournalResponseModelTeacherCommentEqualsEmptyStringViewGONEViewVISIBLE = 0;
        java.lang.String practiceJournalResponseModelKeyName = null;
        java.lang.String practiceJournalResponseModelTopicNameEqualsSongRepertoireSubTopic = null;
        java.lang.String practiceJournalResponseModelSubTopicName = null;
        java.lang.String practiceJournalResponseModelOutcomeObservation = null;

        // Either the model bit or the invalidate bit recomputes every value here, since all views
        // depend on the same model and no finer split exists.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and BPM stays 0. That yields "0" in
                // mboundView7, the label "Sub Topic", the audio text "Play" and a visible comment
                // container.
                if (practiceJournalResponseModel != null) {
                    // read practiceJournalResponseModel.bPM
                    practiceJournalResponseModelBPM = practiceJournalResponseModel.getBPM();
                    // read practiceJournalResponseModel.topicName
                    practiceJournalResponseModelTopicName = practiceJournalResponseModel.getTopicName();
                    // read practiceJournalResponseModel.subTopicName
                    practiceJournalResponseModelSubTopicName = practiceJournalResponseModel.getSubTopicName();
                    // read practiceJournalResponseModel.keyName
                    practiceJournalResponseModelKeyName = practiceJournalResponseModel.getKeyName();
                    // read practiceJournalResponseModel.instrumentName
                    practiceJournalResponseModelInstrumentName = practiceJournalResponseModel.getInstrumentName();
                    // read practiceJournalResponseModel.outcomeObservation
                    practiceJournalResponseModelOutcomeObservation = practiceJournalResponseModel.getOutcomeObservation();
                    // read practiceJournalResponseModel.songTitle
                    practiceJournalResponseModelSongTitle = practiceJournalResponseModel.getSongTitle();
                    // read practiceJournalResponseModel.recordedFile
                    practiceJournalResponseModelRecordedFile = practiceJournalResponseModel.getRecordedFile();
                    // read practiceJournalResponseModel.teacherComment
                    practiceJournalResponseModelTeacherComment = practiceJournalResponseModel.getTeacherComment();
                }


                // Exact, case-sensitive match: only "Song" yields the "Repertoire" label, while
                // null, "song" or any other topic yields "Sub Topic".
                if (practiceJournalResponseModelTopicName != null) {
                    // read practiceJournalResponseModel.topicName.equals(("Song"))
                    practiceJournalResponseModelTopicNameEqualsSong = practiceJournalResponseModelTopicName.equals("Song");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(practiceJournalResponseModelTopicNameEqualsSong) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read ("") + (practiceJournalResponseModel.bPM)
                stringValueOfPracticeJournalResponseModelBPM = ("") + (practiceJournalResponseModelBPM);
                // read practiceJournalResponseModel.topicName.equals(("Song")) ? "Repertoire" : "Sub Topic"
                practiceJournalResponseModelTopicNameEqualsSongRepertoireSubTopic = ((practiceJournalResponseModelTopicNameEqualsSong) ? ("Repertoire") : ("Sub Topic"));

                // A null recorded file counts as not equal to "No Recording", so it later shows
                // "Play".
                if (practiceJournalResponseModelRecordedFile != null) {
                    // read practiceJournalResponseModel.recordedFile.equals(("No Recording"))
                    practiceJournalResponseModelRecordedFileEqualsNoRecording = practiceJournalResponseModelRecordedFile.equals("No Recording");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(practiceJournalResponseModelRecordedFileEqualsNoRecording) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Only an empty comment hides mboundView10; a null comment leaves it visible while
                // txvTeacherComment receives null.
                if (practiceJournalResponseModelTeacherComment != null) {
                    // read practiceJournalResponseModel.teacherComment.equals((""))
                    practiceJournalResponseModelTeacherCommentEqualsEmptyString = practiceJournalResponseModelTeacherComment.equals("");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(practiceJournalResponseModelTeacherCommentEqualsEmptyString) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read practiceJournalResponseModel.teacherComment.equals(("")) ? View.GONE : View.VISIBLE
                practiceJournalResponseModelTeacherCommentEqualsEmptyStringViewGONEViewVISIBLE = ((practiceJournalResponseModelTeacherCommentEqualsEmptyString) ? (View.GONE) : (View.VISIBLE));
        }

        // Chooses the audio label: the value "No Recording" is shown as it is, and any other
        // value, such as a file name, shows "Play".
        if ((dirtyFlags & 0x3L) != 0) {

                // read practiceJournalResponseModel.recordedFile.equals(("No Recording")) ? practiceJournalResponseModel.recordedFile : "Play"
                practiceJournalResponseModelRecordedFileEqualsNoRecordingRecordedFilePlay = ((practiceJournalResponseModelRecordedFileEqualsNoRecording) ? (practiceJournalResponseModelRecordedFile) : ("Play"));
        }
        // All eleven writes run together on any pass that has either bit set: ten texts and one
        // visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, practiceJournalResponseModelInstrumentName);
            // GONE takes mboundView10 out of the layout, so no empty space is left when there is
            // no comment.
            this.mboundView10.setVisibility(practiceJournalResponseModelTeacherCommentEqualsEmptyStringViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, practiceJournalResponseModelTopicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, practiceJournalResponseModelTopicNameEqualsSongRepertoireSubTopic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, practiceJournalResponseModelSubTopicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, practiceJournalResponseModelSongTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, practiceJournalResponseModelKeyName);
            // BPM becomes decimal text by concatenation with an empty string; for example, 120
            // shows as "120".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfPracticeJournalResponseModelBPM);
            // txvAudioFile therefore shows either "No Recording" or "Play", never any other
            // recorded file value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvAudioFile, practiceJournalResponseModelRecordedFileEqualsNoRecordingRecordedFilePlay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvOutObs, practiceJournalResponseModelOutcomeObservation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvTeacherComment, practiceJournalResponseModelTeacherComment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): practiceJournalResponseModel
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): practiceJournalResponseModel.recordedFile.equals("No Recording") is false
        flag 3 (0x8L): practiceJournalResponseModel.recordedFile.equals("No Recording") is true
        flag 4 (0x10L): practiceJournalResponseModel.teacherComment.equals("") is false
        flag 5 (0x20L): practiceJournalResponseModel.teacherComment.equals("") is true
        flag 6 (0x40L): practiceJournalResponseModel.topicName.equals("Song") is false
        flag 7 (0x80L): practiceJournalResponseModel.topicName.equals("Song") is true
    flag mapping end*/
}
