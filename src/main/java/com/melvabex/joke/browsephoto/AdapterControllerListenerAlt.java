/*
 * Hides a page's progress bar when the drawee controller delivers a final image or reports a
 * failure; intermediate images change nothing, so the bar remains during progressive decoding.
 */
package com.melvabex.joke.browsephoto;

import android.graphics.drawable.Animatable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ProgressBar;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

final class AdapterControllerListenerAlt extends BaseControllerListener<ImageInfo> {
    final BrowsePhotoAdapter adapter;
    final ProgressBar progressBar;

    AdapterControllerListenerAlt(final BrowsePhotoAdapter adapter, final ProgressBar progressBar) {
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
        // When the final callback carries no image info, the bar is left visible.
        if (imageInfo == null) {
            return;
        }
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(final String id, final Throwable throwable) {
        // A failed request also hides the bar, so the spinner does not keep running after an
        // error.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onIntermediateImageSet(final String id, @Nullable final ImageInfo imageInfo) {
    }
}
