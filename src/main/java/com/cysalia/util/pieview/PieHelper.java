package com.cysalia.util.pieview;

/**
 * One slice of a PieView: its share of the whole circle in percent (0 to 100), the text drawn on
 * it (empty for none) and its colour as an ARGB int.
 */
public class PieHelper {
    private float mPercent;
    private String mTitle;
    private int mColor;

    public PieHelper(float percent, String title, int color) {
        this.mPercent = percent;
        this.mTitle = title;
        this.mColor = color;
    }

    public float getPercent() {
        return mPercent;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getColor() {
        return mColor;
    }

    /**
     * Sweep of the slice in degrees: 100 percent is the full circle.
     */
    float getSweepDegree() {
        return mPercent * 360f / 100f;
    }
}
