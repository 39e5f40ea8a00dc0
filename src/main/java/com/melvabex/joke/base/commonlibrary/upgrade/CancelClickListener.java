/*
 * Click handler for the download dialog's cancel button; it asks the shared UpgradeManager to stop
 * the current download.
 */
package com.melvabex.joke.base.commonlibrary.upgrade;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final DownloadDialog dialog;

    CancelClickListener(DownloadDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        UpgradeManager.getInstance().cancelDownload();
    }
}
