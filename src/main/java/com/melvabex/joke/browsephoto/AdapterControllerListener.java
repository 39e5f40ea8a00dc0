/*
 * Hides a page's progress bar once the drawee controller reports a final image or a failure, and
 * does nothing for intermediate images, so the spinner stays up through progressive loading.
 */
package com.melvabex.joke.browsephoto;

import android.graphics.drawable.Animatable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

final class AdapterControllerListener extends BaseControllerListener<ImageInfo> {
    final BrowsePhotoAdapter adapter;
    final ProgressBar progressBar;

    AdapterControllerListener(final BrowsePhotoAdapter adapter, final ProgressBar progressBar) {
        super();
        this.adapter = adapter;
        this.progressBar = progressBar;
    }

    @Override
    public void onSubmit(final String id, final Object callerContext) {
        super.onSubmit(id, callerContext);
    }

    @Override
    public void onFinalImageSet(final String id, @Nullable final ImageInfo imageInfo, @Nullable final Animatable animatable) {
        // A final callback without image info leaves the progress bar showing.
        if (imageInfo == null) {
            return;
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(final String id, final Throwable throwable) {
        // Failure hides the bar too, so a failed load does not leave the spinner running.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onIntermediateImageSet(final String id, @Nullable final ImageInfo imageInfo) {
    }
}
