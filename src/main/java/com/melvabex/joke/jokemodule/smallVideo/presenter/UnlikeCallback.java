/*
 * Applies a confirmed unlike to the article and to its bottom action bar, then broadcasts the
 * change.
 */
package com.melvabex.joke.jokemodule.smallVideo.presenter;

import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.event.ArticleFlagEvent;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.smallVideo.view.BottomViewSmallVideo;

import org.greenrobot.eventbus.EventBus;

class UnlikeCallback implements ApiServiceManager.NetCallback<Object> {
    final JokeArticle article;
    final BottomViewSmallVideo video;
    final SmallVideoPresenter presenter;

    UnlikeCallback(SmallVideoPresenter presenter,BottomViewSmallVideo video,JokeArticle article){
        this.presenter=presenter;
        this.video=video;
        this.article=article;
    }

    @Override
    public void onSucceed(Object o) {
        // Releases the busy tag set by likeArticle; onFailed does the same, so a failed unlike
        // leaves the button usable.
        video.setTag(Boolean.valueOf(false));
        article.liked = false;
        // likeCount drops by one, e.g. 8 becomes 7; disliked is left as it is, whereas
        // LikeCallback clears it.
        article.likeCount--;
        video.setActionData(article);
        EventBus.getDefault().post(new ArticleEvent(article));
        // false marks this flag event as an unlike.
        EventBus.getDefault().post(new ArticleFlagEvent(article, false));
    }

    @Override
    public void onFailed(ApiError apiError) {
        video.setTag(Boolean.valueOf(false));
    }
}
