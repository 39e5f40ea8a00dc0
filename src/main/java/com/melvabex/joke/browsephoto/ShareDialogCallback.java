/*
 * Answers the share dialog for the photo browser: a completed share reports the article to the
 * server through the presenter, and the favourite actions only show toasts.
 */
package com.melvabex.joke.browsephoto;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.module.share.ShareDialogListener;
import com.melvabex.joke.componentservice.module.share.bean.ShareContent;

final class ShareDialogCallback implements ShareDialogListener {
    final BrowsePhotoPresenter presenter;
    final ShareContent article;

    ShareDialogCallback(final BrowsePhotoPresenter presenter, final ShareContent article) {
        this.presenter = presenter;
        this.article = article;
    }

    @Override
    public void onClickDownloadVideo(final String url) {

    }

    @Override
    public void shareSuccessed() {
        presenter.shareArticle(article);
    }

    @Override
    public boolean isFavorite() {
        // Always reports not favourite, so the dialog is told that no saved state exists for this
        // content.
        return false;
    }

    @Override
    public void favorite() {
        ToastUtils.showShort("收藏成功");
    }

    @Override
    public void cancelFavorite() {
        ToastUtils.showShort("取消收藏成功");
    }

    @Override
    public void onShareWindowDismiss() {

    }
}
