package com.melvabex.joke.browsephoto;

import android.support.annotation.NonNull;
import android.view.View;

import me.panpf.sketch.request.CancelCause;
import me.panpf.sketch.request.ErrorCause;
import me.panpf.sketch.request.LoadListener;
import me.panpf.sketch.request.LoadResult;

/**
 * Drives the loading overlay and the zoom state for the fragment's large-image load.
 */
final class FragmentLoadListener implements LoadListener {
    final BrowsePhotosFragment fragment;

    FragmentLoadListener(final BrowsePhotosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStarted() {
        fragment.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCompleted(@NonNull final LoadResult data) {
        // Overlay is hidden before the result goes to the fragment; hasDiskCache is set only after
        // onSketchLoaded returns.
        fragment.loadingLayout.setVisibility(View.GONE);
        fragment.onSketchLoaded(fragment.sketchRequest, data, fragment.largeImageView);
        fragment.hasDiskCache = true;
    }

    @Override
    public void onCanceled(@NonNull final CancelCause cause) {

    }

    @Override
    public void onError(@NonNull final ErrorCause cause) {
        // On error zoom is turned off and the drag view shows its error state; this listener hides
        // the overlay on error but not on cancel.
        fragment.loadingLayout.setVisibility(View.GONE);
        fragment.largeImageView.setZoomEnabled(false);
        fragment.dragDiootoView.setErrorImag(true);
    }
}
