package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Body of saveUserInstrument: the user's instruments for one role (userType "S" or "T").
 * Deleted instruments are in the list with id -1.
 */
public class SaveInstrumentsModel {

    @SerializedName("userId")
    private int mUserId;
    @SerializedName("userType")
    private String mUserType;
    @SerializedName("list")
    private ArrayList<InstrumentModel> mList;

    public void setUserId(int userId) {
        mUserId = userId;
    }

    public String getUserType() {
        return mUserType;
    }

    public void setUserType(String userType) {
        mUserType = userType;
    }

    public ArrayList<InstrumentModel> getList() {
        return mList;
    }

    public void setList(ArrayList<InstrumentModel> list) {
        mList = list;
    }
}
