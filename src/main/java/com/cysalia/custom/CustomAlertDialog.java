package com.cysalia.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Dialog built from a layout, with an optional title and optional positive and negative buttons.
 * A title or button whose text is null or empty is left out. Clicking a button runs its callback
 * and does not close the dialog: the callback dismisses it when it is done, so it can keep the
 * dialog open, e.g. after a failed validation.
 * <p>
 * Subclasses fill the inflated layout in initView. Every field and helper here is private, so
 * code in an anonymous subclass reaches the enclosing screen's members (mActivity, getStr,
 * showToast, ...) and not members of this class.
 */
public abstract class CustomAlertDialog {

    private final Context mContext;
    private final int mLayoutRes;
    private final boolean mIsCancelable;
    private final String mTitle;
    private final String mPositiveText;
    private final String mNegativeText;
    private final CallbackAlertDialog mPositiveCallback;
    private final CallbackAlertDialog mNegativeCallback;

    /**
     * @param context          context the dialog is shown in (activity or themed wrapper)
     * @param layoutRes        layout used as the dialog's content
     * @param isCancelable     whether back and outside touches close the dialog
     * @param title            title, left out when null or empty
     * @param positiveText     positive button text, no button when null or empty
     * @param negativeText     negative button text, no button when null or empty
     * @param positiveCallback run on a positive button click
     * @param negativeCallback run on a negative button click
     */
    public CustomAlertDialog(Context context, int layoutRes, boolean isCancelable, String title,
                             String positiveText, String negativeText,
                             CallbackAlertDialog positiveCallback, CallbackAlertDialog negativeCallback) {
        mContext = context;
        mLayoutRes = layoutRes;
        mIsCancelable = isCancelable;
        mTitle = title;
        mPositiveText = positiveText;
        mNegativeText = negativeText;
        mPositiveCallback = positiveCallback;
        mNegativeCallback = negativeCallback;
    }

    /**
     * Sets up the inflated layout before the dialog is shown.
     *
     * @param dialogView the inflated layout
     * @param dialog     the dialog holding it
     */
    protected abstract void initView(View dialogView, AlertDialog dialog);

    public void show() {
        View dialogView = LayoutInflater.from(mContext).inflate(mLayoutRes, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setView(dialogView);
        builder.setCancelable(mIsCancelable);
        if (!TextUtils.isEmpty(mTitle)) {
            builder.setTitle(mTitle);
        }
        // Listeners are attached after show() so a click does not dismiss the dialog itself.
        if (!TextUtils.isEmpty(mPositiveText)) {
            builder.setPositiveButton(mPositiveText, null);
        }
        if (!TextUtils.isEmpty(mNegativeText)) {
            builder.setNegativeButton(mNegativeText, null);
        }
        final AlertDialog dialog = builder.create();
        initView(dialogView, dialog);
        dialog.show();
        if (!TextUtils.isEmpty(mPositiveText)) {
            setButtonCallback(dialog, AlertDialog.BUTTON_POSITIVE, mPositiveCallback);
        }
        if (!TextUtils.isEmpty(mNegativeText)) {
            setButtonCallback(dialog, AlertDialog.BUTTON_NEGATIVE, mNegativeCallback);
        }
    }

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
