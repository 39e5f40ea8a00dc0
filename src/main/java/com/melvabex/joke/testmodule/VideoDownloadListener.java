/*
 * Download callback for video saves that reacts only to success, recording a visit for the saved
 * URL; start, progress, cancel and all-complete events are ignored.
 */
package com.melvabex.joke.testmodule;

import com.melvabex.joke.baselibrary.utils.SaveVideoUtils;
import com.melvabex.joke.testmodule.sharetracking.ShareStats;

final class VideoDownloadListener implements SaveVideoUtils.OnVideoDownloadListener{
    VideoDownloadListener() {
    }

    public void onVideoDownloadStart(String url) {
    }

    public void onVideoDownloadProgress(String url, int progress) {
    }

    public void onVideoDownloadSuccess(String url) {
        ShareStats.trackUrlVisit(url);
    }

    public void onVideoDownloadCancel(String url) {
    }

    public void onVideoAllDownloadComplete() {
    }
}
