/*
 * Wraps a serializable list of YouTube link entries; the list is stored and returned as given, and
 * is null until set.
 */
package com.cysalia.library.createfolder;

import com.cysalia.stage_old.model.LinksList;

import java.io.Serializable;
import java.util.ArrayList;

public class YoutubeLibraryModel implements Serializable {

 private ArrayList<LinksList> libraryContents ;

    public ArrayList<LinksList> getLibraryContents() {
        return libraryContents;
    }

    public void setLibraryContents(ArrayList<LinksList> libraryContents) {
        this.libraryContents = libraryContents;
    }
}
