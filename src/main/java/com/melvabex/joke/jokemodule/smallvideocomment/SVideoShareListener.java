/*
 * Connects the share dialog to the fragment's article and presenter. Favorite state is read from
 * the article, favorite changes and finished shares go to the presenter, and a finished share also
 * raises the local share count.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import com.blankj.utilcode.util.LogUtils;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.module.share.ShareDialogListener;

import org.greenrobot.eventbus.EventBus;

class SVideoShareListener implements ShareDialogListener {
    final SVideoCommentFragment fragment;

    SVideoShareListener(SVideoCommentFragment sVideoCommentFragment) {
        this.fragment = sVideoCommentFragment;
    }

    @Override
    public boolean isFavorite() {
        return this.fragment.article.collected;
    }

    @Override
    public void favorite() {
        this.fragment.presenter.collectArticle(this.fragment.article);
    }

    @Override
    public void shareSuccessed() {
        this.fragment.presenter.shareArticle(this.fragment.article);
        // The log shows the count from before the increment. For example, 5 is logged, then the
        // article holds 6, and the posted ArticleEvent carries it.
        LogUtils.e("shareSuccess" + this.fragment.article.shareCount);
        this.fragment.article.setShareCount(this.fragment.article.shareCount + 1);
        EventBus.getDefault().post(new ArticleEvent(this.fragment.article));
    }

    @Override
    public void onShareWindowDismiss() {
    }

    @Override
    public void cancelFavorite() {
        // This makes the same presenter call as favorite().
        this.fragment.presenter.collectArticle(this.fragment.article);
    }

    @Override
    public void onClickDownloadVideo(String str) {
    }
}
