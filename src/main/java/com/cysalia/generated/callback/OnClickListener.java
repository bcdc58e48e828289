/*
 * Passes a view click on to a shared Listener, tagged with the source id given at construction, so
 * one listener can serve many views.
 */
package com.cysalia.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }

    public static interface Listener {
        void _internalCallbackOnClick(int sourceId, View v);
    }
}
