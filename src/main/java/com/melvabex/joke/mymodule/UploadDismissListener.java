/*
 * Cancels every storage-service upload when the feedback upload dialog closes, so no further files
 * are uploaded after the user or an error dismisses it.
 */
package com.melvabex.joke.mymodule;

import android.content.DialogInterface;

import com.melvabex.joke.componentservice.qiniu.QiNiuManager;

class UploadDismissListener implements DialogInterface.OnDismissListener {
    final FeedbackPresenter presenter;

    UploadDismissListener(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // cancelAll is not limited to this presenter's uploads; any upload the manager is running
        // is cancelled.
        QiNiuManager.getInstance().cancelAll();
    }
}
