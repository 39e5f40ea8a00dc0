/*
 * Hides a page's progress bar when a Sketch display request completes or fails; starting and
 * cancelling leave its visibility unchanged.
 */
package com.melvabex.joke.browsephoto;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;

import me.panpf.sketch.decode.ImageAttrs;
import me.panpf.sketch.request.CancelCause;
import me.panpf.sketch.request.DisplayListener;
import me.panpf.sketch.request.ErrorCause;
import me.panpf.sketch.request.ImageFrom;

final class ProgressHideDisplayListener implements DisplayListener {
    final BrowsePhotoAdapter adapter;

    final ProgressBar progressBar;

    ProgressHideDisplayListener(final BrowsePhotoAdapter adapter, final ProgressBar progressBar) {
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onCompleted(@NonNull final Drawable drawable, @NonNull final ImageFrom result, @NonNull final ImageAttrs decodeInfo) {
        // Completion hides the bar whatever ImageFrom result the image came with.
        this.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onCanceled(@NonNull final CancelCause cause) {

    }

    @Override
    public void onError(@NonNull final ErrorCause cause) {
        // Errors hide the bar too, and no error indicator is set here.
        this.progressBar.setVisibility(View.GONE);
    }
}
