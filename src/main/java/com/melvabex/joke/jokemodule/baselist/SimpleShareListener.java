/*
 * Minimal share-dialog listener for an article row. After a successful share it tells the
 * presenter and refreshes the row's counts. Every other callback does nothing, and isFavorite
 * always returns false.
 */
package com.melvabex.joke.jokemodule.baselist;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.share.ShareDialogListener;
import com.melvabex.joke.jokemodule.baselist.adapter.JokeListBaseHolder;

class SimpleShareListener implements ShareDialogListener {

    final JokeListFragment fragment;
    final JokeArticle article;
    final JokeListBaseHolder holder;

    /**
     * Unlike ArticleShareListener, no list position is kept, because none of these callbacks uses
     * one.
     */
    SimpleShareListener(JokeListFragment fragment, JokeArticle article, JokeListBaseHolder holder) {
        this.fragment = fragment;
        this.article = article;
        this.holder = holder;
    }

    public void shareSuccessed() {
        ((JokeListContract.Presenter)this.fragment.getPresenter()).shareArticle(this.article, this.holder);
        // The count is raised before the counts are rebound, and no ArticleEvent is posted.
        this.article.setShareCount(this.article.getShareCount() + 1);
        this.holder.bindCounts(this.article);
    }

    public void favorite() {
    }

    public void cancelFavorite() {
    }

    public boolean isFavorite() {
        return false;
    }

    public void onShareWindowDismiss() {
    }

    public void onClickDownloadVideo(String url) {
    }
}
