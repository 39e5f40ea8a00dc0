/*
 * Callback for the share report sent after a successful share; both the success and failure bodies
 * are empty, so the response changes nothing on screen.
 */
package com.melvabex.joke.browsephoto;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;

final class ShareArticleCallback implements ApiServiceManager.NetCallback<Object> {
    final BrowsePhotoPresenter presenter;

    ShareArticleCallback(final BrowsePhotoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(final Object object) {

    }

    @Override
    public void onFailed(final ApiError apiError) {

    }
}
