package com.cysalia.util.pieview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * A pie chart. Slices are drawn clockwise from twelve o'clock in list order, each with its title
 * written at the middle of its arc. Optional white lines separate the slices, and with touch
 * enabled a tapped slice is pulled out of the pie until it is tapped again.
 */
public class PieView extends View {
    private static final int DEFAULT_SIZE_DP = 200;
    private static final float START_DEGREE = -90f;

    private ArrayList<PieHelper> mPieHelperList = new ArrayList<>();
    private Paint mSlicePaint;
    private Paint mLinePaint;
    private Paint mTextPaint;
    private RectF mPieRect = new RectF();
    private RectF mSelectedRect = new RectF();
    private boolean mTouchEnabled = true;
    private boolean mLineSeparation = true;
    private int mSelectedIndex = -1;
    private float mSelectedOffset;

    public PieView(Context context) {
        super(context);
        init();
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSlicePaint.setStyle(Paint.Style.FILL);

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(Color.WHITE);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(2));

        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics()));

        mSelectedOffset = dp(8);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Replaces the slices and redraws. A null list clears the pie.
     */
    public void setDate(ArrayList<PieHelper> helperList) {
        mPieHelperList = helperList != null ? helperList : new ArrayList<PieHelper>();
        mSelectedIndex = -1;
        invalidate();
    }

    /**
     * With touch off, taps go through to the parent and no slice is pulled out.
     */
    public void enableTouchOnPie(boolean enable) {
        mTouchEnabled = enable;
        if (!enable)
            mSelectedIndex = -1;
        invalidate();
    }

    public void enableLineSeparation(boolean enable) {
        mLineSeparation = enable;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = (int) dp(DEFAULT_SIZE_DP);
        int width = resolveSize(defaultSize, widthMeasureSpec);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        // The pie is round, so it takes the smaller side unless a side is fixed by the parent.
        int size = Math.min(width, height);
        int measuredWidth = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width : size;
        int measuredHeight = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height : size;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float contentWidth = w - getPaddingLeft() - getPaddingRight();
        float contentHeight = h - getPaddingTop() - getPaddingBottom();
        // Room is kept around the pie for a pulled-out slice.
        float radius = Math.max(0, Math.min(contentWidth, contentHeight) / 2f - mSelectedOffset);
        float centerX = getPaddingLeft() + contentWidth / 2f;
        float centerY = getPaddingTop() + contentHeight / 2f;
        mPieRect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mPieHelperList.isEmpty())
            return;

        float centerX = mPieRect.centerX();
        float centerY = mPieRect.centerY();
        float radius = mPieRect.width() / 2f;
        float startDegree = START_DEGREE;

        for (int i = 0; i < mPieHelperList.size(); i++) {
            PieHelper pieHelper = mPieHelperList.get(i);
            float sweep = pieHelper.getSweepDegree();
            RectF rect = mPieRect;
            if (i == mSelectedIndex) {
                double middle = Math.toRadians(startDegree + sweep / 2f);
                float dx = (float) (Math.cos(middle) * mSelectedOffset);
                float dy = (float) (Math.sin(middle) * mSelectedOffset);
                mSelectedRect.set(mPieRect.left + dx, mPieRect.top + dy, mPieRect.right + dx, mPieRect.bottom + dy);
                rect = mSelectedRect;
            }
            mSlicePaint.setColor(pieHelper.getColor());
            canvas.drawArc(rect, startDegree, sweep, true, mSlicePaint);
            startDegree += sweep;
        }

        if (mLineSeparation && mPieHelperList.size() > 1) {
            startDegree = START_DEGREE;
            for (PieHelper pieHelper : mPieHelperList) {
                double angle = Math.toRadians(startDegree);
                canvas.drawLine(centerX, centerY,
                        centerX + (float) (Math.cos(angle) * radius),
                        centerY + (float) (Math.sin(angle) * radius), mLinePaint);
                startDegree += pieHelper.getSweepDegree();
            }
        }

        // Titles go at two thirds of the radius, in the middle of each slice's arc.
        startDegree = START_DEGREE;
        float textOffset = (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        for (int i = 0; i < mPieHelperList.size(); i++) {
            PieHelper pieHelper = mPieHelperList.get(i);
            float sweep = pieHelper.getSweepDegree();
            if (!TextUtils.isEmpty(pieHelper.getTitle())) {
                double middle = Math.toRadians(startDegree + sweep / 2f);
                float distance = radius * 2f / 3f + (i == mSelectedIndex ? mSelectedOffset : 0);
                float x = centerX + (float) (Math.cos(middle) * distance);
                float y = centerY + (float) (Math.sin(middle) * distance) - textOffset;
                canvas.drawText(pieHelper.getTitle(), x, y, mTextPaint);
            }
            startDegree += sweep;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mPieHelperList.isEmpty())
            return super.onTouchEvent(event);

        if (event.getAction() == MotionEvent.ACTION_DOWN)
            return true;
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = findSliceAt(event.getX(), event.getY());
            // A tap on the pulled-out slice puts it back; a tap outside the pie changes nothing.
            if (index != -1) {
                mSelectedIndex = index == mSelectedIndex ? -1 : index;
                invalidate();
            }
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Returns the index of the slice under the point, or -1 when the point is outside the pie.
     */
    private int findSliceAt(float x, float y) {
        float dx = x - mPieRect.centerX();
        float dy = y - mPieRect.centerY();
        float radius = mPieRect.width() / 2f + mSelectedOffset;
        if (dx * dx + dy * dy > radius * radius)
            return -1;
        // Angle measured clockwise from twelve o'clock, in 0..360.
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - START_DEGREE;
        if (angle < 0)
            angle += 360f;
        float startDegree = 0;
        for (int i = 0; i < mPieHelperList.size(); i++) {
            float sweep = mPieHelperList.get(i).getSweepDegree();
            if (angle >= startDegree && angle < startDegree + sweep)
                return i;
            startDegree += sweep;
        }
        return -1;
    }
}
