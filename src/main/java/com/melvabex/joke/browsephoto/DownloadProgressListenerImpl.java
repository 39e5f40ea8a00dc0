/*
 * Makes the fragment's loading layout visible on every download progress update. The total and
 * completed sizes are not used.
 */
package com.melvabex.joke.browsephoto;

import android.view.View;

import me.panpf.sketch.request.DownloadProgressListener;

class DownloadProgressListenerImpl implements DownloadProgressListener {
    final BrowsePhotosFragment fragment;

    DownloadProgressListenerImpl(BrowsePhotosFragment browsePhotosFragment) {
        this.fragment = browsePhotosFragment;
    }

    @Override
    public void onUpdateDownloadProgress(int totalSize, int completedSize) {
        this.fragment.loadingLayout.setVisibility(View.VISIBLE);
    }
}
