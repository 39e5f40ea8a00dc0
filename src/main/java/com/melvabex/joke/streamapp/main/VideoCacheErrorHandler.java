/*
 * Forwards each video cache error, together with the URL that failed, to NetworkReporter for
 * tracking, and does nothing else with it.
 */
package com.melvabex.joke.streamapp.main;

import com.danikula.videocache.OnVideoCacheErrorListener;
import com.melvabex.joke.componentservice.convert.NetworkReporter;

class VideoCacheErrorHandler implements OnVideoCacheErrorListener {
    final MainActivity activity;

    VideoCacheErrorHandler(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onError(Exception e, String url) {
        //埋点
        NetworkReporter.reportException(e, url);
    }
}
