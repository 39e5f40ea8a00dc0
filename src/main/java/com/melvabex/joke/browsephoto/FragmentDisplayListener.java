/*
 * Drives a browse fragment's loading overlay and drag view from a Sketch display request: the
 * overlay shows on start and hides on completion or error. On completion the drawn image's size is
 * passed to the drag view together with the origin model's bounds.
 */
package com.melvabex.joke.browsephoto;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.View;

import me.panpf.sketch.decode.ImageAttrs;
import me.panpf.sketch.request.CancelCause;
import me.panpf.sketch.request.DisplayListener;
import me.panpf.sketch.request.ErrorCause;
import me.panpf.sketch.request.ImageFrom;

final class FragmentDisplayListener implements DisplayListener {
    final BrowsePhotosFragment fragment;

    FragmentDisplayListener(final BrowsePhotosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStarted() {
        fragment.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCompleted(@NonNull final Drawable drawable, @NonNull final ImageFrom result, @NonNull final ImageAttrs decodeInfo) {
        // The intrinsic size of the decoded drawable serves as the image size for both calls
        // below.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Source bounds come first, taken from the fragment's image model as left, top, width and
        // height, followed by the image width and height.
        fragment.dragDiootoView.setSourceBounds(fragment.imageModel.getLeft()
                , fragment.imageModel.getTop()
                , fragment.imageModel.getWidth()
                , fragment.imageModel.getHeight(), w, h);

        fragment.dragDiootoView.setImageSize(w, h, false, true);

        fragment.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCanceled(@NonNull final CancelCause cause) {

    }

    /**
     * Cancel does nothing here, so the overlay stays as it was; an error hides it.
     */
    @Override
    public void onError(@NonNull final ErrorCause cause) {
        fragment.loadingLayout.setVisibility(View.GONE);
    }
}
