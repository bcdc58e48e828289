package com.cysalia.custom;

import androidx.appcompat.app.AlertDialog;

/**
 * Button action of CustomAlertDialog and SimpleAlertDialog. The dialog stays open until the
 * action dismisses it.
 */
public interface CallbackAlertDialog {

    void onClickAlertBtn(AlertDialog dialog);
}
