/*
 * Sketch load listener used by GifAutoPlayer.preload. It logs cancel, error and completion through
 * LogUtils.i, and does nothing on start.
 */
package com.melvabex.joke.jokemodule.analytics;

import android.support.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;

import me.panpf.sketch.request.CancelCause;
import me.panpf.sketch.request.ErrorCause;
import me.panpf.sketch.request.LoadListener;
import me.panpf.sketch.request.LoadResult;

class PreloadListener implements LoadListener {
    final GifAutoPlayer gifUtils;

    PreloadListener(GifAutoPlayer gifUtils) {
        this.gifUtils = gifUtils;
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onCanceled(@NonNull CancelCause cause) {
        // Only the fact of cancellation is logged, not the cause.
        LogUtils.i("Preload onCanceled");
    }

    @Override
    public void onError(@NonNull ErrorCause cause) {
        LogUtils.i("Preload onError");
    }

    @Override
    public void onCompleted(LoadResult result) {
        LogUtils.i("Preload complete");
    }
}
