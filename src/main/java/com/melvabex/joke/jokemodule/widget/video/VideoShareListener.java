/*
 * Share-dialog listener in which only shareSuccessed acts; the favorite and download callbacks do
 * nothing and isFavorite always returns false.
 */
package com.melvabex.joke.jokemodule.widget.video;

import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.share.ShareDialogListener;

import org.greenrobot.eventbus.EventBus;

class VideoShareListener implements ShareDialogListener {
    final JokeVideoPlayer jokeVideoPlayer;

    VideoShareListener(JokeVideoPlayer jokeVideoPlayer) {this.jokeVideoPlayer = jokeVideoPlayer;}

    @Override
    public void shareSuccessed() {
        // The server request and the local count are independent: the count is raised and
        // ArticleEvent posted at once, whatever the request's outcome.
        ApiServiceManager.getInstance().request(ApiServiceManager.getInstance().getArticleApi().shareJokeArticle(jokeVideoPlayer.article.articleId),
                new ShareArticleCallback(this));

        jokeVideoPlayer.article.setShareCount(jokeVideoPlayer.article.getShareCount() + 1);
        // Subscribers receive the same article object, now carrying the raised share count.
        EventBus.getDefault().post(new ArticleEvent(jokeVideoPlayer.article));
    }

    @Override
    public void cancelFavorite() {

    }

    @Override
    public void favorite() {

    }

    @Override
    public boolean isFavorite() {
        return false;
    }

    @Override
    public void onClickDownloadVideo(String url) {

    }

    @Override
    public void onShareWindowDismiss() {

    }
}
