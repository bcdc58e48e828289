package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

/**
 * One user invited from an uploaded Excel sheet (saveStudentsDataByExcel list), named and reached
 * by email like an invitation typed in by hand.
 */
public class InvitedUsersUsingExcelModel {

    @SerializedName("name")
    private String mName;
    @SerializedName("email")
    private String mEmail;

    public String getName() {
        return mName;
    }

    public String getEmail() {
        return mEmail;
    }
}
