/*
 * Receives the result of an ApiServiceManager request typed to JokeComment and passes it unchanged
 * to the PublishCommentListener. A returned comment goes to onPublishCommentSuccess and an
 * ApiError goes to onPublishCommentFail, so the listener sees exactly one of the two per response.
 */
package com.melvabex.joke.jokemodule.comment;

import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.ApiServiceManager;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class PublishCommentNetCallback implements ApiServiceManager.NetCallback<JokeComment> {
    final PublishCommentWorks works;
    final PublishCommentWorks.PublishCommentListener listener;

    PublishCommentNetCallback(PublishCommentWorks publishCommentWorks, PublishCommentWorks.PublishCommentListener publishCommentListener) {
        this.works = publishCommentWorks;
        this.listener = publishCommentListener;
    }

    @Override
    public void onSucceed(JokeComment data) {
        this.listener.onPublishCommentSuccess(data);
    }

    @Override
    public void onFailed(ApiError error) {
        this.listener.onPublishCommentFail(error);
    }
}
