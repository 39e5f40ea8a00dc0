/*
 * Listens for buffering during video playback and forwards each VideoBufferInfo unchanged to
 * NetworkReporter.reportVideoBuffer.
 */
package com.melvabex.joke.streamapp;

import com.melvabex.joke.baselibrary.widget.video.manager.VideoBufferInfo;
import com.melvabex.joke.baselibrary.widget.video.manager.VideoPlayingBufferListener;
import com.melvabex.joke.componentservice.convert.NetworkReporter;

class VideoBufferListener implements VideoPlayingBufferListener {
    final StreamApplication app;

    VideoBufferListener(StreamApplication app) {
        this.app = app;
    }

    @Override
    public void videoPlayingBuffer(VideoBufferInfo videoBufferInfo) {
        NetworkReporter.reportVideoBuffer(videoBufferInfo);
    }
}
