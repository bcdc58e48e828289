/*
 * Wraps a list of LinkRequestModel entries; the list stays null until setList is called.
 */
package com.cysalia.model;

import java.util.ArrayList;

public class LinkRequestListModel {

   private ArrayList<LinkRequestModel> list;

    public ArrayList<LinkRequestModel> getList() {
        return list;
    }

    public void setList(ArrayList<LinkRequestModel> list) {
        this.list = list;
    }
}
