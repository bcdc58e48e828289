package com.cysalia.util;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * Clickable part of a text, reporting the click to a plain listener.
 */
public class ClickSpan extends ClickableSpan {

    private OnClickListener mListener;

    public ClickSpan(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View widget) {
        mListener.onClick();
    }

    public interface OnClickListener {
        void onClick();
    }
}
