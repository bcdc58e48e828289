/*
 * An ImageView that tells a listener when a finger has stayed down for 200 ms and when it is
 * lifted. On ACTION_DOWN, onTouchEvent posts a delayed runnable on the view's handler, and on
 * ACTION_UP it cancels that runnable if it is still pending, then reports the release. Every event
 * is still passed on to ImageView's own touch handling.
 */
package com.cysalia.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class LongPressView extends ImageView {

    final Handler handler = new Handler();

    private LongPressListener mLongPressListener;

    public LongPressView(Context context) {
        super(context);
    }

    public LongPressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LongPressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Runs on the handler's thread once the delay ends, and does nothing while no listener is set.
     */
    Runnable mLongPressed = new Runnable() {
        public void run() {
            if (mLongPressListener != null) {
                mLongPressListener.onActionDown();
                Log.e("CustomTextView", "onLongPress()");
            }
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    final GestureDetector gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
        @Override
        public void onLongPress(MotionEvent event) {
            Log.e("CustomTextView", "Long press detected");
        }
    });

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Report the press once the finger has stayed down for 200 ms
                this.handler.postDelayed(this.mLongPressed, 200);
                break;
            // Cancelling here means a press lifted before 200 ms never reaches onActionDown, yet
            // onActionUp is still called on every release.
            case MotionEvent.ACTION_UP:
                this.handler.removeCallbacks(this.mLongPressed);
                if (mLongPressListener != null) {
                    mLongPressListener.onActionUp();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public interface LongPressListener {
        void onActionDown();

        void onActionUp();
    }

    /**
     * Passing null turns reporting off, because both callbacks check for null first.
     */
    public void setLongPressListener(LongPressListener longPressListener) {
        mLongPressListener = longPressListener;
    }
}
