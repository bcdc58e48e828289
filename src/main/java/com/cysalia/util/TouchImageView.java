/*
 * Shows an image through three matrices: a fixed fit-to-view base, a zoom part changed by
 * gestures, and the draw matrix combined from both. Touch events feed a ScaleGestureDetector whose
 * ScaleListener scales the zoom part; one-finger moves translate it. After each change,
 * fixTranslation pulls the image back so it fills the view, and applyMatrix pushes the result to
 * the view.
 */
package com.cysalia.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose image can be zoomed with two fingers (1x to 4x) and, while zoomed, dragged
 * with one. At 1x the image fits the view, centred. While the image is zoomed the parents are
 * asked not to intercept touches, so a scrolling parent does not take the drag.
 */
public class TouchImageView extends AppCompatImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    /**
     * Each resetZoom recomputes the base from the drawable and view size; zoom holds pinch and
     * drag in view coordinates.
     */
    private Matrix mBaseMatrix = new Matrix();
    private Matrix mZoomMatrix = new Matrix();
    private Matrix mDrawMatrix = new Matrix();
    /**
     * Total factor applied by mZoomMatrix, clamped to MIN_SCALE..MAX_SCALE by onScale.
     */
    private float mScale = MIN_SCALE;
    private float mLastX;
    private float mLastY;
    /**
     * The pointer whose movement drives the drag.
     */
    private int mActivePointerId = MotionEvent.INVALID_POINTER_ID;
    private ScaleGestureDetector mScaleDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The MATRIX scale type is needed for setImageMatrix to take effect.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleListener());
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // The fit depends on the bitmap's size, so any old zoom no longer applies.
        resetZoom();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    /**
     * Fits the image to the view, centred, and drops any zoom.
     */
    private void resetZoom() {
        mScale = MIN_SCALE;
        mZoomMatrix.reset();
        mBaseMatrix.reset();
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // With no drawable or a zero-sized side the base stays identity, so no division by zero
        // occurs.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && viewWidth > 0 && viewHeight > 0) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth, viewHeight);
            mBaseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        // Zoom is applied after the base, so it works in view coordinates, the same ones as touch
        // deltas and the pinch focus.
        mDrawMatrix.postConcat(mZoomMatrix);
        setImageMatrix(mDrawMatrix);
    }

    /**
     * Keeps the zoomed image covering the view: no empty gap may open at an edge that the image
     * is wide or tall enough to fill, and a smaller side stays centred.
     */
    private void fixTranslation() {
        Drawable drawable = getDrawable();
        if (drawable == null)
            return;
        // Rebuilt here because mZoomMatrix was just changed and mDrawMatrix still holds the
        // previous state.
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mZoomMatrix);
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mDrawMatrix.mapRect(rect);
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        mZoomMatrix.postTranslate(correction(rect.left, rect.right, viewWidth),
                correction(rect.top, rect.bottom, viewHeight));
    }

    /**
     * Example: an image 300 wide in a 400 view at left 20 gives (400-300)/2-20 = 30, so left
     * becomes 50 (centred); an image 800 wide at left 10 gives -10, closing the gap.
     */
    private float correction(float start, float end, float viewSize) {
        float size = end - start;
        if (size <= viewSize)
            return (viewSize - size) / 2f - start;
        if (start > 0)
            return -start;
        if (end < viewSize)
            return viewSize - end;
        return 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null)
            return super.onTouchEvent(event);

        // Fed every event first, so isInProgress below reflects the current event.
        mScaleDetector.onTouchEvent(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                mLastY = event.getY();
                mActivePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE: {
                // The index is -1 when the tracked pointer is not in this event, such as after
                // ACTION_UP reset the id.
                int index = event.findPointerIndex(mActivePointerId);
                if (index < 0)
                    break;
                float x = event.getX(index);
                float y = event.getY(index);
                if (!mScaleDetector.isInProgress() && mScale > MIN_SCALE) {
                    mZoomMatrix.postTranslate(x - mLastX, y - mLastY);
                    fixTranslation();
                    applyMatrix();
                }
                // Updated even when no drag happens, so a later drag does not jump by the distance
                // moved meanwhile.
                mLastX = x;
                mLastY = y;
                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                // When the dragging finger lifts, another finger carries on the drag.
                int index = event.getActionIndex();
                if (event.getPointerId(index) == mActivePointerId) {
                    // The replacement is whichever of the first two pointers is not lifting.
                    int newIndex = index == 0 ? 1 : 0;
                    mLastX = event.getX(newIndex);
                    mLastY = event.getY(newIndex);
                    mActivePointerId = event.getPointerId(newIndex);
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mActivePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
        }

        if (getParent() != null)
            getParent().requestDisallowInterceptTouchEvent(mScale > MIN_SCALE || event.getPointerCount() > 1);
        // Returning true keeps the whole gesture coming to this view.
        return true;
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float factor = detector.getScaleFactor();
            float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, mScale * factor));
            // The factor is recomputed from the clamped scale: from 3.5 with a factor of 1.5, 5.25
            // clamps to 4, so the applied factor is 4/3.5, about 1.14.
            factor = newScale / mScale;
            mScale = newScale;
            // Scaling about the focus point keeps the spot under the fingers in place.
            mZoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
            fixTranslation();
            applyMatrix();
            return true;
        }
    }
}
