/*
 * Click listener that, on any click, asks the shared download helper singleton to pause the
 * current video download, so a cancel control can stop a save in progress.
 */
package com.melvabex.joke.baselibrary.widget.video;

import android.view.View;

import com.melvabex.joke.baselibrary.utils.SaveVideoUtils;

class CancelClickListener implements View.OnClickListener {

    final VideoDownloadView downloadView;

    CancelClickListener(VideoDownloadView downloadView) {
        this.downloadView = downloadView;
    }

    @Override
    public void onClick(View v) {
        SaveVideoUtils.getInstance().pauseDownload();
    }
}
