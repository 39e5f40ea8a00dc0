/*
 * Handles the download option of the share popup: it records a visit for the shared item's
 * download URL, starts saving that video, passes the same URL to the popup's listener, then closes
 * the popup.
 */
package com.melvabex.joke.testmodule;

import android.view.View;

import com.melvabex.joke.baselibrary.utils.SaveVideoUtils;
import com.melvabex.joke.testmodule.sharetracking.ShareStats;

// “下载”
class DownloadClickListener implements View.OnClickListener {

    final SharePopup holder;

    DownloadClickListener(SharePopup holder) {
        this.holder =holder;
    }

    @Override
    public void onClick (View v) {

        ShareStats.trackPageVisit(this.holder.shareInfo.getDownLoadUrl());

        SaveVideoUtils.getInstance().saveVideo(this.holder.shareInfo.getDownLoadUrl());

        holder.listener.onClickDownloadVideo(this.holder.shareInfo.getDownLoadUrl());
        this.holder.dismiss();
    }
}
