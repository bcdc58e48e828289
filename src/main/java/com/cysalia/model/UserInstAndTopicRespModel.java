/*
 * Bundles three lists, instruments, topics and keys, and implements Parcelable by writing each
 * list with writeTypedList and rebuilding it with createTypedArrayList and that element type's
 * CREATOR, so InstrumentModel, TopicModel and KeyModel must each be Parcelable.
 */
package com.cysalia.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserInstAndTopicRespModel implements Parcelable {

    private List<InstrumentModel> userInstrumentsList;
    private List<TopicModel> topicList;
    private List<KeyModel> keyList;

    public List<KeyModel> getKeyList() {
        return keyList;
    }

    public void setKeyList(List<KeyModel> keyList) {
        this.keyList = keyList;
    }

    public List<InstrumentModel> getUserInstrumentsList() {
        return userInstrumentsList;
    }

    public void setUserInstrumentsList(List<InstrumentModel> userInstrumentsList) {
        this.userInstrumentsList = userInstrumentsList;
    }

    public List<TopicModel> getTopicList() {
        return topicList;
    }

    public void setTopicList(List<TopicModel> topicList) {
        this.topicList = topicList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order instruments, topics, keys must match the reads in the Parcel constructor; a
        // null list is written as a marker and comes back as null rather than empty.
        parcel.writeTypedList(userInstrumentsList);
        parcel.writeTypedList(topicList);
        parcel.writeTypedList(keyList);
    }

    public static final Creator<UserInstAndTopicRespModel> CREATOR = new Creator<UserInstAndTopicRespModel>() {
        @Override
        public UserInstAndTopicRespModel createFromParcel(Parcel in) {
            return new UserInstAndTopicRespModel(in);
        }

        @Override
        public UserInstAndTopicRespModel[] newArray(int size) {
            return new UserInstAndTopicRespModel[size];
        }
    };

    public UserInstAndTopicRespModel() {
    }

    protected UserInstAndTopicRespModel(Parcel in) {
        // createTypedArrayList returns ArrayList instances, so whatever List type was set before
        // writing, the rebuilt lists are ArrayLists.
        userInstrumentsList = in.createTypedArrayList(InstrumentModel.CREATOR);
        topicList = in.createTypedArrayList(TopicModel.CREATOR);
        keyList = in.createTypedArrayList(KeyModel.CREATOR);
    }
}
