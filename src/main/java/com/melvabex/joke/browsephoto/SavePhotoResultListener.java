/*
 * Relays the outcome of a GIF download from SavePhotoUtil to the presenter's view, passing the
 * error on failure; the success arguments are not forwarded.
 */
package com.melvabex.joke.browsephoto;

import com.melvabex.joke.baselibrary.utils.SavePhotoUtil;

final class SavePhotoResultListener implements SavePhotoUtil.OperationResultListener {
    final BrowsePhotoPresenter presenter;

    SavePhotoResultListener(final BrowsePhotoPresenter presenter) {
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
