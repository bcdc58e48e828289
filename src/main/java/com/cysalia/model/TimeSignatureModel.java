/*
 * Mutable model of an accent count, an accent repeat count, a selected flag and an int array,
 * which Parcelable lets the platform pass between components; writeToParcel and the Parcel
 * constructor must handle the four values in the same order: two ints, a byte, then the array.
 */
package com.cysalia.model;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeSignatureModel implements Parcelable {

    private int accentCount, accentRepeatCount;
    private boolean selected;
    /**
     * Starts as six zeros for instances made by either public constructor; the Parcel constructor
     * replaces it with whatever array was written, which may have another length or be null if
     * null was set.
     */
    private int[] spaceIndexes = {0, 0, 0, 0, 0, 0};

    public TimeSignatureModel() {
    }

    public TimeSignatureModel(int accentCount, int accentRepeatCount, boolean selected) {
        this.accentCount = accentCount;
        this.accentRepeatCount = accentRepeatCount;
        this.selected = selected;
    }

    protected TimeSignatureModel(Parcel in) {
        accentCount = in.readInt();
        accentRepeatCount = in.readInt();
        // The boolean travels as one byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        selected = in.readByte() != 0;
        spaceIndexes = in.createIntArray();
    }

    public int getAccentCount() {
        return accentCount;
    }

    public void setAccentCount(int accentCount) {
        this.accentCount = accentCount;
    }

    public int getAccentRepeatCount() {
        return accentRepeatCount;
    }

    public void setAccentRepeatCount(int accentRepeatCount) {
        this.accentRepeatCount = accentRepeatCount;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns the stored array itself, so a caller that changes an element changes this model.
     */
    public int[] getSpaceIndexes() {
        return spaceIndexes;
    }

    public void setSpaceIndexes(int[] spaceIndexes) {
        this.spaceIndexes = spaceIndexes;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(accentCount);
        parcel.writeInt(accentRepeatCount);
        parcel.writeByte((byte) (selected ? 1 : 0));
        parcel.writeIntArray(spaceIndexes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TimeSignatureModel> CREATOR = new Creator<TimeSignatureModel>() {
        @Override
        public TimeSignatureModel createFromParcel(Parcel in) {
            return new TimeSignatureModel(in);
        }

        @Override
        public TimeSignatureModel[] newArray(int size) {
            return new TimeSignatureModel[size];
        }
    };
}
