/*
 * Pairs one LicenceModel with a list of further LicenceModel entries; both are stored and returned
 * by reference and stay null until their setters run.
 */
package com.cysalia.model;

import java.util.ArrayList;

public class UserAndOthersLicenceResponseModel {

    private ArrayList<LicenceModel> otherUserLicence;
    private LicenceModel userLicence;

    public LicenceModel getUserLicence() {
        return userLicence;
    }

    public void setUserLicence(LicenceModel userLicence) {
        this.userLicence = userLicence;
    }

    public ArrayList<LicenceModel> getOtherUserLicence() {
        return otherUserLicence;
    }

    public void setOtherUserLicence(ArrayList<LicenceModel> otherUserLicence) {
        this.otherUserLicence = otherUserLicence;
    }
}
