package com.cysalia.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An instrument, either from the full instrument list or one of a user's own instruments.
 * userInstrumentId is above 0 once the instrument is saved for the user; a saved instrument the
 * user removes is sent back with isDeleted true and id -1. Parcelable, so it travels in intent
 * extras and inside other Parcelable models.
 */
public class InstrumentModel implements Parcelable {

    @SerializedName("id")
    private long mId;
    @SerializedName("name")
    private String mName;
    /**
     * The category text.
     */
    @SerializedName("otherValue")
    private String mOtherValue;
    @SerializedName("isTeaching")
    private boolean mIsTeaching;
    @SerializedName("type")
    private String mType;
    @SerializedName("isDeleted")
    private boolean mIsDeleted;
    @SerializedName("userInstrumentId")
    private long mUserInstrumentId;

    public static final Creator<InstrumentModel> CREATOR = new Creator<InstrumentModel>() {
        @Override
        public InstrumentModel createFromParcel(Parcel in) {
            return new InstrumentModel(in);
        }

        @Override
        public InstrumentModel[] newArray(int size) {
            return new InstrumentModel[size];
        }
    };

    public InstrumentModel() {
    }

    protected InstrumentModel(Parcel in) {
        // Read order must match writeToParcel.
        mId = in.readLong();
        mName = in.readString();
        mOtherValue = in.readString();
        mIsTeaching = in.readByte() != 0;
        mType = in.readString();
        mIsDeleted = in.readByte() != 0;
        mUserInstrumentId = in.readLong();
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getOtherValue() {
        return mOtherValue;
    }

    public void setOtherValue(String otherValue) {
        mOtherValue = otherValue;
    }

    public boolean isTeaching() {
        return mIsTeaching;
    }

    public void setTeaching(boolean teaching) {
        mIsTeaching = teaching;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public boolean isDeleted() {
        return mIsDeleted;
    }

    public void setDeleted(boolean deleted) {
        mIsDeleted = deleted;
    }

    public long getUserInstrumentId() {
        return mUserInstrumentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mId);
        dest.writeString(mName);
        dest.writeString(mOtherValue);
        dest.writeByte((byte) (mIsTeaching ? 1 : 0));
        dest.writeString(mType);
        dest.writeByte((byte) (mIsDeleted ? 1 : 0));
        dest.writeLong(mUserInstrumentId);
    }

    /**
     * The name alone, which is what spinners and array adapters show.
     */
    @Override
    public String toString() {
        return mName;
    }
}
