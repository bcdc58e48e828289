/*
 * A request to edit an outcome observation, identified by practice and user ids, that can be
 * passed between Android components as a Parcelable.
 */
package com.cysalia.model;

import android.os.Parcel;
import android.os.Parcelable;

public class EditObservationRequestModel implements Parcelable {

    private long practiceId;
    private long userId;
    private String outcomeObservation;

    /* EditObservationRequestModel class createFromParcel */
    public static final Creator<EditObservationRequestModel> CREATOR
            = new Creator<EditObservationRequestModel>() {
        // Rebuilds an instance through the Parcel constructor, which reads the fields in the order
        // writeToParcel wrote them.
        public EditObservationRequestModel createFromParcel(Parcel in) {
            return new EditObservationRequestModel(in);
        }

        // Required by the Parcelable contract for arrays; the slots start as null.
        public EditObservationRequestModel[] newArray(int size) {
            return new EditObservationRequestModel[size];
        }
    };

    /* EditObservationRequestModel constructor */
    public EditObservationRequestModel(Parcel in) {
        // The read order must mirror writeToParcel: two longs, then a string. Since both ids are
        // longs, swapping the first two reads would silently exchange practiceId and userId.
        this.practiceId = in.readLong();
        this.userId = in.readLong();
        this.outcomeObservation = in.readString();
    }

    /**
     * Empty constructor for building a request with the setters; fields start at 0 or null.
     */
    public EditObservationRequestModel() {

    }

    public long getPracticeId() {
        return practiceId;
    }

    public void setPracticeId(long practiceId) {
        this.practiceId = practiceId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getOutcomeObservation() {
        return outcomeObservation;
    }

    public void setOutcomeObservation(String outcomeObservation) {
        this.outcomeObservation = outcomeObservation;
    }
    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /* EditObservationRequestModel writeToParcel */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order of the Parcel constructor, so change both together.
        dest.writeLong(practiceId);
        dest.writeLong(userId);
        dest.writeString(outcomeObservation);
    }
}
