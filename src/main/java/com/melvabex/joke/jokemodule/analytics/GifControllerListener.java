/*
 * Fresco controller callbacks for a GIF started by GifAutoPlayer.loadGif. Each event is logged
 * under the AutoPlayGifUtils tag, and once the final image arrives the view given at construction
 * (the GIF label) is hidden.
 */
package com.melvabex.joke.jokemodule.analytics;

import android.graphics.drawable.Animatable;
import android.support.annotation.Nullable;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

class GifControllerListener extends BaseControllerListener<ImageInfo>{
    final GifAutoPlayer gifUtils;
    final View imageView;

    GifControllerListener(GifAutoPlayer gifUtils, View imageView) {
        this.gifUtils = gifUtils;
        this.imageView = imageView;
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        // Only the message is logged; the label stays visible after a failure.
        LogUtils.eTag("AutoPlayGifUtils",throwable.getMessage());
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
        super.onSubmit(id, callerContext);
        LogUtils.eTag("AutoPlayGifUtils","onSubmit");
    }

    @Override
    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
        // A null ImageInfo leaves the label as it is.
        if (imageInfo == null) {
            return;
        }
        LogUtils.eTag("AutoPlayGifUtils","onFinalImageSet");
        // GifAutoPlayer.stop and play make this view visible again when playback moves on.
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
        LogUtils.eTag("AutoPlayGifUtils","onIntermediateImageSet");
    }
}
