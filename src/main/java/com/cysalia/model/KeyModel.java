package com.cysalia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A musical key from the keyList of getUserInstrumentAndTopicList. Parcelable, because it travels
 * inside UserInstAndTopicRespModel and the practice ResultData.
 */
public class KeyModel implements Parcelable {

    @SerializedName("id")
    private long mId;
    @SerializedName("keyName")
    private String mKeyName;

    public static final Creator<KeyModel> CREATOR = new Creator<KeyModel>() {
        @Override
        public KeyModel createFromParcel(Parcel in) {
            return new KeyModel(in);
        }

        @Override
        public KeyModel[] newArray(int size) {
            return new KeyModel[size];
        }
    };

    public KeyModel() {
    }

    protected KeyModel(Parcel in) {
        // Read order must match writeToParcel.
        mId = in.readLong();
        mKeyName = in.readString();
    }

    public long getId() {
        return mId;
    }

    public String getKeyName() {
        return mKeyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeString(mKeyName);
    }

    /**
     * The key name, which is what a spinner shows.
     */
    @Override
    public String toString() {
        return mKeyName;
    }
}
