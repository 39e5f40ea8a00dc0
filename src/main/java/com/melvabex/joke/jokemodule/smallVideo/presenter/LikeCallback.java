/*
 * Applies a confirmed like to the article and to its bottom action bar, then broadcasts the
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

class LikeCallback implements ApiServiceManager.NetCallback<Object> {
    final JokeArticle article;
    final BottomViewSmallVideo video;
    final SmallVideoPresenter presenter;

     LikeCallback(SmallVideoPresenter presenter, BottomViewSmallVideo video, JokeArticle article){
        this.presenter=presenter;
        this.video=video;
        this.article=article;
    }

    @Override
    public void onSucceed(Object o) {
        // Clears the busy tag that likeArticle set so the next tap goes through; onFailed clears
        // it too, so a failed request does not lock the button.
        video.setTag(Boolean.valueOf(false));
        article.liked = true;
        article.likeCount++;
        // Liking here also drops any dislike, and likeCount rises by one, e.g. 7 becomes 8.
        article.disliked = false;
        video.setActionData(article);
        EventBus.getDefault().post(new ArticleEvent(article));
        // The flag event carries true for a like; UnlikeCallback posts the same event with false.
        EventBus.getDefault().post(new ArticleFlagEvent(article, true));
    }

    @Override
    public void onFailed(ApiError apiError) {
        video.setTag(Boolean.valueOf(false));
    }
}
