package com.cysalia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A practice topic with its subtopics (an entry of topicList). isCustomize marks a topic the user
 * created; userId is its owner. The screens add a label entry with id -1 in front of the list.
 */
public class TopicModel implements Parcelable {

    @SerializedName("id")
    private long mId;
    @SerializedName("topicName")
    private String mTopicName;
    @SerializedName("userId")
    private int mUserId;
    @SerializedName("isCustomize")
    private boolean mIsCustomize;
    @SerializedName("subTopicList")
    private List<SubtopicModel> mSubTopicList;

    public TopicModel() {
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getTopicName() {
        return mTopicName;
    }

    public void setTopicName(String topicName) {
        mTopicName = topicName;
    }

    public int getUserId() {
        return mUserId;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public boolean isCustomize() {
        return mIsCustomize;
    }

    public void setCustomize(boolean customize) {
        mIsCustomize = customize;
    }

    /**
     * Returns the stored list itself (null until set), so callers add and remove subtopics
     * through it.
     */
    public List<SubtopicModel> getSubTopicList() {
        return mSubTopicList;
    }

    public void setSubTopicList(List<SubtopicModel> subTopicList) {
        mSubTopicList = subTopicList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below reads the fields back in this same order. The subtopic list comes
        // back as an ArrayList, or null if it was null.
        dest.writeLong(mId);
        dest.writeString(mTopicName);
        dest.writeInt(mUserId);
        dest.writeByte(mIsCustomize ? (byte) 1 : (byte) 0);
        dest.writeTypedList(mSubTopicList);
    }

    protected TopicModel(Parcel in) {
        mId = in.readLong();
        mTopicName = in.readString();
        mUserId = in.readInt();
        mIsCustomize = in.readByte() != 0;
        mSubTopicList = in.createTypedArrayList(SubtopicModel.CREATOR);
    }

    public static final Creator<TopicModel> CREATOR = new Creator<TopicModel>() {
        @Override
        public TopicModel createFromParcel(Parcel in) {
            return new TopicModel(in);
        }

        @Override
        public TopicModel[] newArray(int size) {
            return new TopicModel[size];
        }
    };
}
