/*
 * Shows a download confirmation dialog whenever the GDT splash ad asks before a download, and
 * pauses the splash flow until that dialog is dismissed.
 */
package com.melvabex.joke.streamapp.splash;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.melvabex.joke.baselibrary.widget.dialog.DownloadConfirmDialog;
import com.melvabex.joke.baselibrary.widget.dialog.DownloadDialogUtils;

class DownloadConfirmHandler implements DownloadConfirmListener {

    final GdtSplashListener outer;

    DownloadConfirmHandler(GdtSplashListener splashListener) {
        this.outer = splashListener;
    }

    @Override
    public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) {
        DownloadConfirmDialog confirmDialog = new DownloadConfirmDialog(activity, DownloadDialogUtils.getApkInfoUrl(s), downloadConfirmCallBack);
        confirmDialog.show();
        confirmDialog.setOnDismissListener(new DownloadDialogDismissListener(this));
        // Marking the activity paused keeps CountdownConsumer from leaving the splash screen while
        // the dialog is open; the dismiss listener clears it.
        outer.activity.paused = true;
    }
}
