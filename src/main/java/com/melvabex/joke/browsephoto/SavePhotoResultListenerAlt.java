/*
 * Relays the result of loading and saving a non-GIF photo as jpg to the presenter's view; failure
 * passes the error on, and success carries no data.
 */
package com.melvabex.joke.browsephoto;

import com.melvabex.joke.baselibrary.utils.SavePhotoUtil;

final class SavePhotoResultListenerAlt implements SavePhotoUtil.OperationResultListener {
    final BrowsePhotoPresenter presenter;

    SavePhotoResultListenerAlt(final BrowsePhotoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFail(final Error error) {
        presenter.getView().savePhotoFailed(error);
    }

    @Override
    public void onSuccess(final Object... objects) {
        presenter.getView().savePhotoSuccess();
    }
}
