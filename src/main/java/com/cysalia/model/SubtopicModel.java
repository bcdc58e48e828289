package com.cysalia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A subtopic of a TopicModel (an entry of subTopicList). parentId is the id of its topic. The
 * screens add a label entry with id -1 in front of a custom topic's subtopics.
 */
public class SubtopicModel implements Parcelable {

    @SerializedName("id")
    private long mId;
    @SerializedName("parentId")
    private long mParentId;
    @SerializedName("subTopicName")
    private String mSubTopicName;
    @SerializedName("userId")
    private int mUserId;

    public SubtopicModel() {
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setParentId(long parentId) {
        mParentId = parentId;
    }

    public String getSubTopicName() {
        return mSubTopicName;
    }

    public void setSubTopicName(String subTopicName) {
        mSubTopicName = subTopicName;
    }

    public void setUserId(int userId) {
        mUserId = userId;
    }

    /**
     * The subtopic spinner shows each entry's toString, so this is the name.
     */
    @Override
    public String toString() {
        return mSubTopicName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below reads the fields back in this same order.
        dest.writeLong(mId);
        dest.writeLong(mParentId);
        dest.writeString(mSubTopicName);
        dest.writeInt(mUserId);
    }

    protected SubtopicModel(Parcel in) {
        mId = in.readLong();
        mParentId = in.readLong();
        mSubTopicName = in.readString();
        mUserId = in.readInt();
    }

    public static final Creator<SubtopicModel> CREATOR = new Creator<SubtopicModel>() {
        @Override
        public SubtopicModel createFromParcel(Parcel in) {
            return new SubtopicModel(in);
        }

        @Override
        public SubtopicModel[] newArray(int size) {
            return new SubtopicModel[size];
        }
    };
}
