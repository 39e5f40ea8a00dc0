/*
 * Makes a browse fragment's loading overlay visible on each download progress update from Sketch;
 * the byte counts passed in do not change what is shown.
 */
package com.melvabex.joke.browsephoto;

import android.view.View;

import me.panpf.sketch.request.DownloadProgressListener;

final class FragmentDownloadProgressListener implements DownloadProgressListener {
    final BrowsePhotosFragment fragment;

    FragmentDownloadProgressListener(final BrowsePhotosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onUpdateDownloadProgress(final int totalLength, final int completedLength) {
        fragment.loadingLayout.setVisibility(View.VISIBLE);
    }
}
