/*
 * Carries a stage-topic id, a topic id and name and a subtopic id and name, and implements
 * Parcelable so the values can cross component boundaries; the only constructor reads from a
 * Parcel, so instances come from CREATOR or from code in the same package or a subclass.
 */
package com.cysalia.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicSubtopicModel implements Parcelable {

    private int stageTopicId;
    private int topicId;
    private String topicName;
    private int subTopicId;
    private String subTopicName;

    /**
     * Reads in the order writeToParcel writes: int, int, string, int, string; reordering either
     * side shifts every later field and mixes ints with strings.
     */
    protected TopicSubtopicModel(Parcel in) {
        stageTopicId = in.readInt();
        topicId = in.readInt();
        topicName = in.readString();
        subTopicId = in.readInt();
        subTopicName = in.readString();
    }

    public int getStageTopicId() {
        return stageTopicId;
    }

    public void setStageTopicId(int stageTopicId) {
        this.stageTopicId = stageTopicId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getSubTopicId() {
        return subTopicId;
    }

    public void setSubTopicId(int subTopicId) {
        this.subTopicId = subTopicId;
    }

    public String getSubTopicName() {
        return subTopicName;
    }

    public void setSubTopicName(String subTopicName) {
        this.subTopicName = subTopicName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(stageTopicId);
        parcel.writeInt(topicId);
        parcel.writeString(topicName);
        parcel.writeInt(subTopicId);
        parcel.writeString(subTopicName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates a typed
     * array of null slots of the requested size.
     */
    public static final Creator<TopicSubtopicModel> CREATOR = new Creator<TopicSubtopicModel>() {
        @Override
        public TopicSubtopicModel createFromParcel(Parcel in) {
            return new TopicSubtopicModel(in);
        }

        @Override
        public TopicSubtopicModel[] newArray(int size) {
            return new TopicSubtopicModel[size];
        }
    };
}
