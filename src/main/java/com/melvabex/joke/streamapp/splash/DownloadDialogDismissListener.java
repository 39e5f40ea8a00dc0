/*
 * Resumes the splash flow when the download dialog closes: if the countdown already reached zero
 * while it was open, it goes straight to the main screen, and either way paused is cleared.
 */
package com.melvabex.joke.streamapp.splash;

import android.content.DialogInterface;

class DownloadDialogDismissListener implements DialogInterface.OnDismissListener {

    final DownloadConfirmHandler outer;

    DownloadDialogDismissListener(DownloadConfirmHandler downloadConfirmHandler) {
        this.outer = downloadConfirmHandler;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (outer.outer.activity.downloadFinished) {
            outer.outer.activity.paused = false;
            outer.outer.activity.goToMainActivity();
        }
        outer.outer.activity.paused = false;
    }
}
