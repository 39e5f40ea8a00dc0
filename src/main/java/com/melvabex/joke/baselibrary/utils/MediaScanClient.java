package com.melvabex.joke.baselibrary.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

/**
 * Scans one file once the scanner connects, reports the result and disconnects.
 */
class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {

    final PhotoSyncUtils utils;
    final String path;
    final Context context;
    final PhotoSyncUtils.IScanListener listener;

    MediaScanClient(PhotoSyncUtils utils, String path, Context context, PhotoSyncUtils.IScanListener listener) {
        this.utils = utils;
        this.path = path;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onMediaScannerConnected() {
        utils.scanner.scanFile(path, null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        utils.scanner.disconnect();
        if (listener != null) {
            listener.onScanCompleted(path, uri);
        }
    }
}
