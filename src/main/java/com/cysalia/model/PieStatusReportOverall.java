/*
 * Stores an id and four long values named by score bands, each set and read as given. Nothing here
 * sums or bounds them, so a caller drawing shares from them must handle an all-zero total.
 */
package com.cysalia.model;

public class PieStatusReportOverall {
    private int id;
    private long below50, avg60, above75, above100;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getBelow50() {
        return below50;
    }

    public void setBelow50(long below50) {
        this.below50 = below50;
    }

    public long getAvg60() {
        return avg60;
    }

    public void setAvg60(long avg60) {
        this.avg60 = avg60;
    }

    public long getAbove75() {
        return above75;
    }

    public void setAbove75(long above75) {
        this.above75 = above75;
    }

    public long getAbove100() {
        return above100;
    }

    public void setAbove100(long above100) {
        this.above100 = above100;
    }
}
