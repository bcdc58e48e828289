/*
 * Carries the state of a practice session (a counter, a requested action code, metronome and
 * recording flags, the chosen time signature, beat rate and lesson models) as one object that can
 * be sent through an Android Parcel. A sender fills it with setters and writes it with
 * writeToParcel. The receiving side rebuilds it through CREATOR, which calls the Parcel
 * constructor to read the fields back in the same order. copy lets an existing instance take over
 * every field of another without replacing the object itself.
 */
package com.cysalia.trackpracticetime.background;

import android.os.Parcel;
import android.os.Parcelable;

import com.cysalia.model.InstrumentModel;
import com.cysalia.model.KeyModel;
import com.cysalia.model.SubtopicModel;
import com.cysalia.model.TimeSignatureModel;
import com.cysalia.model.TopicModel;
import com.cysalia.model.UserInstAndTopicRespModel;

import java.util.List;

public class ResultData implements Parcelable {

    /**
     * Plain int codes for the action field, running from 0 to 7 with no gaps. Nothing in this
     * class checks that a value passed to setAction is one of them. Because the class is
     * package-private, only code in this package can refer to these names. A new ResultData has
     * action 0, which is DO_NOTHING, since int fields start at zero.
     */
    static class Action {
        static final int DO_NOTHING = 0;
        static final int COPY_DATA = 1;
        static final int PLAY_METRONOME = 2;
        static final int PAUSE_METRONOME = 3;
        static final int RESUME_METRONOME = 4;
        static final int START_RECORDING = 5;
        static final int BEAT_RATE_CHANGED = 6;
        static final int STOP = 7;
    }

    private long counter;
    private int action;
    private boolean playingMetronome;
    private boolean pausedMetronome;
    private boolean playingMetronomeSound;
    private boolean recording;
    private TimeSignatureModel timeSignatureModel;
    /**
     * May be null: writeTypedList records a null list as missing, and createTypedArrayList then
     * gives back null rather than an empty list.
     */
    private List<TimeSignatureModel> listTimeSignature;
    private int beatsRate;
    private UserInstAndTopicRespModel userInstAndTopicRespModel;
    private UserData userData;
    private int metronomeLoopIndex;
    private InstrumentModel instrumentModel;
    private TopicModel topicModel;
    private SubtopicModel subtopicModel;
    private KeyModel keyModel;
    private boolean isFromLesson;
    private boolean isDocPractice;
    private int studentStageId;
    /**
     * May be null; writeString and readString carry null through unchanged.
     */
    private String docFileUrl;

    /**
     * Assigns all twenty fields from the other instance through its getters, which return the
     * fields directly. Object fields such as the time signature list and the models are assigned
     * by reference. After the call both instances point to the same objects, so a change made to
     * the list through one is seen through the other. Passing null throws NullPointerException at
     * the first getter, before any field changes. A field added to the class is not copied unless
     * a line is added here.
     */
    public void copy(ResultData data) {
        counter = data.getCounter();
        action = data.getAction();
        playingMetronome = data.isPlayingMetronome();
        pausedMetronome = data.isPausedMetronome();
        playingMetronomeSound = data.isPlayingMetronomeSound();
        recording = data.isRecording();
        timeSignatureModel = data.getTimeSignatureModel();
        listTimeSignature = data.getListTimeSignature();
        beatsRate = data.getBeatsRate();
        userInstAndTopicRespModel = data.getUserInstAndTopicRespModel();
        userData = data.getUserData();
        metronomeLoopIndex = data.getMetronomeLoopIndex();
        instrumentModel = data.getInstrumentModel();
        topicModel = data.getTopicModel();
        subtopicModel = data.getSubtopicModel();
        keyModel = data.getKeyModel();
        isFromLesson = data.isFromLesson();
        isDocPractice = data.isDocPractice();
        studentStageId = data.getStudentStageId();
        docFileUrl = data.getDocFileUrl();
    }

    public long getCounter() {
        return counter;
    }

    public void setCounter(long counter) {
        this.counter = counter;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public boolean isPlayingMetronome() {
        return playingMetronome;
    }

    public void setPlayingMetronome(boolean playingMetronome) {
        this.playingMetronome = playingMetronome;
    }

    public boolean isPausedMetronome() {
        return pausedMetronome;
    }

    public void setPausedMetronome(boolean pausedMetronome) {
        this.pausedMetronome = pausedMetronome;
    }

    public boolean isPlayingMetronomeSound() {
        return playingMetronomeSound;
    }

    public void setPlayingMetronomeSound(boolean playingMetronomeSound) {
        this.playingMetronomeSound = playingMetronomeSound;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public TimeSignatureModel getTimeSignatureModel() {
        return timeSignatureModel;
    }

    public void setTimeSignatureModel(TimeSignatureModel timeSignatureModel) {
        this.timeSignatureModel = timeSignatureModel;
    }

    public List<TimeSignatureModel> getListTimeSignature() {
        return listTimeSignature;
    }

    public void setListTimeSignature(List<TimeSignatureModel> listTimeSignature) {
        this.listTimeSignature = listTimeSignature;
    }

    public int getBeatsRate() {
        return beatsRate;
    }

    public void setBeatsRate(int beatsRate) {
        this.beatsRate = beatsRate;
    }

    public UserInstAndTopicRespModel getUserInstAndTopicRespModel() {
        return userInstAndTopicRespModel;
    }

    public void setUserInstAndTopicRespModel(UserInstAndTopicRespModel userInstAndTopicRespModel) {
        this.userInstAndTopicRespModel = userInstAndTopicRespModel;
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public int getMetronomeLoopIndex() {
        return metronomeLoopIndex;
    }

    public void setMetronomeLoopIndex(int metronomeLoopIndex) {
        this.metronomeLoopIndex = metronomeLoopIndex;
    }

    public InstrumentModel getInstrumentModel() {
        return instrumentModel;
    }

    public void setInstrumentModel(InstrumentModel instrumentModel) {
        this.instrumentModel = instrumentModel;
    }

    public TopicModel getTopicModel() {
        return topicModel;
    }

    public void setTopicModel(TopicModel topicModel) {
        this.topicModel = topicModel;
    }

    public SubtopicModel getSubtopicModel() {
        return subtopicModel;
    }

    public void setSubtopicModel(SubtopicModel subtopicModel) {
        this.subtopicModel = subtopicModel;
    }

    public KeyModel getKeyModel() {
        return keyModel;
    }

    public void setKeyModel(KeyModel keyModel) {
        this.keyModel = keyModel;
    }

    public boolean isFromLesson() {
        return isFromLesson;
    }

    public void setFromLesson(boolean fromLesson) {
        isFromLesson = fromLesson;
    }

    public boolean isDocPractice() {
        return isDocPractice;
    }

    public void setDocPractice(boolean docPractice) {
        isDocPractice = docPractice;
    }

    public int getStudentStageId() {
        return studentStageId;
    }

    public void setStudentStageId(int studentStageId) {
        this.studentStageId = studentStageId;
    }

    public String getDocFileUrl() {
        return docFileUrl;
    }

    public void setDocFileUrl(String docFileUrl) {
        this.docFileUrl = docFileUrl;
    }

    /**
     * Returns 0, the flag set that declares no file descriptors among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor must read back exactly. A
     * Parcel carries no field names, so swapping two writes, or adding one on only one side, makes
     * every later read take the wrong bytes. Each boolean takes one byte: 1 for true, 0 for false.
     * Nested models go through writeParcelable, which records their class name so readParcelable
     * can find their CREATOR. A null model is written as null and read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.counter);
        dest.writeInt(this.action);
        dest.writeByte(this.playingMetronome ? (byte) 1 : (byte) 0);
        dest.writeByte(this.pausedMetronome ? (byte) 1 : (byte) 0);
        dest.writeByte(this.playingMetronomeSound ? (byte) 1 : (byte) 0);
        dest.writeByte(this.recording ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.timeSignatureModel, flags);
        dest.writeTypedList(this.listTimeSignature);
        dest.writeInt(this.beatsRate);
        dest.writeParcelable(this.userInstAndTopicRespModel, flags);
        dest.writeParcelable(this.userData, flags);
        dest.writeInt(this.metronomeLoopIndex);
        dest.writeParcelable(this.instrumentModel, flags);
        dest.writeParcelable(this.topicModel, flags);
        dest.writeParcelable(this.subtopicModel, flags);
        dest.writeParcelable(this.keyModel, flags);
        dest.writeByte(this.isFromLesson ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDocPractice ? (byte) 1 : (byte) 0);
        dest.writeInt(this.studentStageId);
        dest.writeString(this.docFileUrl);
    }

    /**
     * Builds an empty instance to fill field by field with setters: every flag starts false, every
     * number zero and every reference null.
     */
    public ResultData() {
    }

    /**
     * Reads values in the same order writeToParcel wrote them. Each boolean comes back true for
     * any nonzero byte, so the 1 written for true reads as true. Each readParcelable is given the
     * class loader of the expected model so it can load that class and its CREATOR by name.
     */
    protected ResultData(Parcel in) {
        this.counter = in.readLong();
        this.action = in.readInt();
        this.playingMetronome = in.readByte() != 0;
        this.pausedMetronome = in.readByte() != 0;
        this.playingMetronomeSound = in.readByte() != 0;
        this.recording = in.readByte() != 0;
        this.timeSignatureModel = in.readParcelable(TimeSignatureModel.class.getClassLoader());
        // Uses TimeSignatureModel.CREATOR directly, matching writeTypedList, which writes the
        // elements without their class names.
        this.listTimeSignature = in.createTypedArrayList(TimeSignatureModel.CREATOR);
        this.beatsRate = in.readInt();
        this.userInstAndTopicRespModel = in.readParcelable(UserInstAndTopicRespModel.class.getClassLoader());
        this.userData = in.readParcelable(UserData.class.getClassLoader());
        this.metronomeLoopIndex = in.readInt();
        this.instrumentModel = in.readParcelable(InstrumentModel.class.getClassLoader());
        this.topicModel = in.readParcelable(TopicModel.class.getClassLoader());
        this.subtopicModel = in.readParcelable(SubtopicModel.class.getClassLoader());
        this.keyModel = in.readParcelable(KeyModel.class.getClassLoader());
        this.isFromLesson = in.readByte() != 0;
        this.isDocPractice = in.readByte() != 0;
        this.studentStageId = in.readInt();
        this.docFileUrl = in.readString();
    }

    /**
     * Used by Parcel and Intent code to rebuild a ResultData; newArray only allocates an array of
     * nulls of the given size.
     */
    public static final Creator<ResultData> CREATOR = new Creator<ResultData>() {
        @Override
        public ResultData createFromParcel(Parcel source) {
            return new ResultData(source);
        }

        @Override
        public ResultData[] newArray(int size) {
            return new ResultData[size];
        }
    };

}
