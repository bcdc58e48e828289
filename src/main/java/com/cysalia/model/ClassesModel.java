package com.cysalia.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response packet of getClassesList. The list is null when the key is absent.
 */
public class ClassesModel {

    @SerializedName("classList")
    private List<ClassModel> mClassList;

    public List<ClassModel> getClassList() {
        return mClassList;
    }
}
