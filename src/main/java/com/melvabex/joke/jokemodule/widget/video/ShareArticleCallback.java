/*
 * Callback for the share-count request sent by VideoShareListener; both outcomes are ignored, and
 * the locally raised share count is not rolled back on failure.
 */
package com.melvabex.joke.jokemodule.widget.video;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

class ShareArticleCallback implements ApiServiceManager.NetCallback<Object> {
    final VideoShareListener owner;

    ShareArticleCallback(VideoShareListener owner) {this.owner = owner;}

    @Override
    public void onSucceed(Object data) {

    }

    @Override
    public void onFailed(ApiError error) {

    }

}
