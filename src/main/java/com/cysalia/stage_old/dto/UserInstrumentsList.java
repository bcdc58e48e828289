/*
 * Gson-mapped instrument entry for a user: an id, a name, a teaching flag and a separate
 * userInstrumentId.
 */
package com.cysalia.stage_old.dto;

import com.google.gson.annotations.SerializedName;

public class UserInstrumentsList {
    @SerializedName("id")
    private Long mId;
    /**
     * This is a nullable Boolean, so it stays null when the JSON omits the key.
     */
    @SerializedName("isTeaching")
    private Boolean mIsTeaching;
    @SerializedName("name")
    private String mName;
    /**
     * This value is distinct from id; the two come from different JSON keys.
     */
    @SerializedName("userInstrumentId")
    private Long mUserInstrumentId;

    public Long getId() {
        return mId;
    }

    public void setId(Long id) {
        mId = id;
    }

    public Boolean getIsTeaching() {
        return mIsTeaching;
    }

    public void setIsTeaching(Boolean isTeaching) {
        mIsTeaching = isTeaching;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public Long getUserInstrumentId() {
        return mUserInstrumentId;
    }

    public void setUserInstrumentId(Long userInstrumentId) {
        mUserInstrumentId = userInstrumentId;
    }
}
