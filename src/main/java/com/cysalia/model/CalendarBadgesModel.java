package com.cysalia.model;

import java.util.Date;

/**
 * One calendar badge: the day, how many practice entries it has and one colour name (practice
 * tag) per distinct tag of that day.
 */
public class CalendarBadgesModel {

    private Date mDate;
    private int mCount;
    private String[] mColors;

    public Date getDate() {
        return mDate;
    }

    public void setDate(Date date) {
        mDate = date;
    }

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public String[] getColors() {
        return mColors;
    }

    public void setColors(String[] colors) {
        mColors = colors;
    }
}
