/*
 * Holds two lists of LibraryModel entries, under newLibraryData and recentsLibraryData.
 */
package com.cysalia.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializing an instance also serializes both lists, which works only if LibraryModel is
 * serializable.
 */
public class LibraryResponseModel implements Serializable {

    private ArrayList<LibraryModel> newLibraryData;
    private ArrayList<LibraryModel> recentsLibraryData;

    public ArrayList<LibraryModel> getNewLibraryData() {
        return newLibraryData;
    }

    public void setNewLibraryData(ArrayList<LibraryModel> newLibraryData) {
        this.newLibraryData = newLibraryData;
    }

    public ArrayList<LibraryModel> getRecentsLibraryData() {
        return recentsLibraryData;
    }

    public void setRecentsLibraryData(ArrayList<LibraryModel> recentsLibraryData) {
        this.recentsLibraryData = recentsLibraryData;
    }
}
