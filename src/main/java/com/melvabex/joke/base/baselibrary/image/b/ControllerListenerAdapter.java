/*
 * Bridges Fresco controller events to an ImageLoadBuilder's listener: a failure calls onFailed and
 * a final image calls onSuccess. Intermediate images fire neither. FrescoImageSupport creates it
 * only when the request's listener is set, so that field is non-null here.
 */
package com.melvabex.joke.base.baselibrary.image.b;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.melvabex.joke.base.baselibrary.image.ImageLoadBuilder;

class ControllerListenerAdapter extends BaseControllerListener {

    final FrescoImageSupport owner;
    final ImageLoadBuilder request;

    ControllerListenerAdapter(FrescoImageSupport owner, ImageLoadBuilder request) {
        this.owner   = owner;
        this.request = request;
    }

    @Override public void onFailure(String id, Throwable throwable) {
        request.listener.onFailed();
    }

    @Override public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        request.listener.onSuccess();
    }

}
