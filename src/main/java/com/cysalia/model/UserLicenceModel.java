/*
 * Holds three licence slots, the user's own LicenceModel, a shared one and a list of other
 * entries; setters store references as given with no checks between them, and each slot stays null
 * until set.
 */
package com.cysalia.model;

import java.util.ArrayList;

public class UserLicenceModel {

    private LicenceModel userLicence;
    private LicenceModel sharedLicence;
    private ArrayList<LicenceModel> otherUserLicence;

    public LicenceModel getUserLicence() {
        return userLicence;
    }

    public void setUserLicence(LicenceModel userLicence) {
        this.userLicence = userLicence;
    }

    public LicenceModel getSharedLicence() {
        return sharedLicence;
    }

    public void setSharedLicence(LicenceModel sharedLicence) {
        this.sharedLicence = sharedLicence;
    }

    public ArrayList<LicenceModel> getOtherUserLicence() {
        return otherUserLicence;
    }

    public void setOtherUserLicence(ArrayList<LicenceModel> otherUserLicence) {
        this.otherUserLicence = otherUserLicence;
    }
}
