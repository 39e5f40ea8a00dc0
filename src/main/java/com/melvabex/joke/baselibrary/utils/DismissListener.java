package com.melvabex.joke.baselibrary.utils;

import android.app.ProgressDialog;
import android.content.DialogInterface;

/**
 * Hands the dismissed progress dialog to the caller's callback, if any.
 */
class DismissListener implements DialogInterface.OnDismissListener {

    final ProgressDialogUtils.CallBack callBack;

    DismissListener(ProgressDialogUtils.CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (callBack != null) {
            callBack.onDismiss((ProgressDialog) dialog);
        }
    }
}
