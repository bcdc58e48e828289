/*
 * Stores the dialog's text, cancel flag and two callbacks at construction; show() then builds an
 * AlertDialog from them, shows it, and only afterwards gives each added button its own click
 * listener. The buttons are first added with a null listener just so that they exist. The listener
 * set on the button view later takes over the click from the dialog's own handler, so a callback
 * receives the dialog still open and decides itself whether to dismiss it.
 */
package com.cysalia.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Message dialog with an optional title and optional positive and negative buttons. As in
 * CustomAlertDialog, a title or button with null or empty text is left out, and a button click
 * runs its callback without closing the dialog.
 */
public class SimpleAlertDialog {

    private final Context mContext;
    private final boolean mIsCancelable;
    private final String mTitle;
    private final String mMessage;
    private final String mPositiveText;
    private final String mNegativeText;
    private final CallbackAlertDialog mPositiveCallback;
    private final CallbackAlertDialog mNegativeCallback;

    /**
     * Keeps every argument as given; nothing is checked or built until show(), so null text or
     * null callbacks are accepted here.
     */
    public SimpleAlertDialog(Context context, boolean isCancelable, String title, String message,
                             String positiveText, String negativeText,
                             CallbackAlertDialog positiveCallback, CallbackAlertDialog negativeCallback) {
        mContext = context;
        mIsCancelable = isCancelable;
        mTitle = title;
        mMessage = message;
        mPositiveText = positiveText;
        mNegativeText = negativeText;
        mPositiveCallback = positiveCallback;
        mNegativeCallback = negativeCallback;
    }

    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setCancelable(mIsCancelable);
        if (!TextUtils.isEmpty(mTitle)) {
            builder.setTitle(mTitle);
        }
        // The message skips the emptiness test that the title and buttons get and is passed on as
        // it is.
        builder.setMessage(mMessage);
        if (!TextUtils.isEmpty(mPositiveText)) {
            builder.setPositiveButton(mPositiveText, null);
        }
        if (!TextUtils.isEmpty(mNegativeText)) {
            builder.setNegativeButton(mNegativeText, null);
        }
        final AlertDialog dialog = builder.create();
        // Showing must come first: AlertDialog creates its button views only then, and getButton
        // would return null before that.
        dialog.show();
        // Repeats the test used when adding the button, so getButton is asked only for a button
        // that exists.
        if (!TextUtils.isEmpty(mPositiveText)) {
            setButtonCallback(dialog, AlertDialog.BUTTON_POSITIVE, mPositiveCallback);
        }
        if (!TextUtils.isEmpty(mNegativeText)) {
            setButtonCallback(dialog, AlertDialog.BUTTON_NEGATIVE, mNegativeCallback);
        }
    }

    /**
     * Replaces the button view's listener, which bypasses the dialog's default dismiss-on-click;
     * with a null callback a click does nothing and the dialog stays up.
     */
    private static void setButtonCallback(final AlertDialog dialog, int whichButton, final CallbackAlertDialog callback) {
        dialog.getButton(whichButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onClickAlertBtn(dialog);
                }
            }
        });
    }
}
