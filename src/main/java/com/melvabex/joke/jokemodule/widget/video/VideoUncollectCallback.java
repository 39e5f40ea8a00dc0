/*
 * Handles a successful uncollect request: it clears the collected flag, shows a toast, posts an
 * ArticleEvent, reports the event and deselects the view, while a failed request changes nothing.
 */
package com.melvabex.joke.jokemodule.widget.video;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import org.greenrobot.eventbus.EventBus;

class VideoUncollectCallback implements ApiServiceManager.NetCallback<Object> {
    final VideoInteractionHelper owner;
    final JokeArticle video;
    final View view;

    VideoUncollectCallback(VideoInteractionHelper owner, JokeArticle video, View view) {
        this.owner = owner;
        this.video = video;
        this.view = view;
    }

    @Override
    public void onSucceed(Object result) {
        // The flag is cleared before posting, so EventBus subscribers see the new state.
        video.collected = false;
        ToastUtils.showShort("取消收藏成功");
        EventBus.getDefault().post(new ArticleEvent(video));
        EventReporter.reportEvent211(video);
        // setSelected mirrors collected, which is always false at this point.
        view.setSelected(video.collected);
    }

    @Override
    public void onFailed(ApiError error) {
    }
}
