package com.cysalia.trackpracticetime.background;

import android.os.Parcel;
import android.os.Parcelable;

import com.cysalia.model.UserDetailsModel;

/**
 * The user a practice belongs to, in Parcelable form so that it travels inside ResultData.
 * UserDetailsModel is only Serializable, so its id and user type ("S" or "T") are copied here.
 */
public class UserData implements Parcelable {

    private int mId;
    private String mUserType;

    public UserData() {
    }

    public void copy(UserDetailsModel userDetailsModel) {
        mId = userDetailsModel.getId();
        mUserType = userDetailsModel.getUserType();
    }

    public int getId() {
        return mId;
    }

    public String getUserType() {
        return mUserType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Read back in the same order by UserData(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mId);
        dest.writeString(mUserType);
    }

    protected UserData(Parcel in) {
        mId = in.readInt();
        mUserType = in.readString();
    }

    public static final Creator<UserData> CREATOR = new Creator<UserData>() {
        @Override
        public UserData createFromParcel(Parcel source) {
            return new UserData(source);
        }

        @Override
        public UserData[] newArray(int size) {
            return new UserData[size];
        }
    };
}
