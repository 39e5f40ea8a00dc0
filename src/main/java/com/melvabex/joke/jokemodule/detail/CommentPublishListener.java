/*
 * Handles the outcome of publishing a comment from the detail fragment: success broadcasts the
 * article and stores the server's id, and failure reports the error.
 */
package com.melvabex.joke.jokemodule.detail;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.comment.PublishCommentHelper;

import org.greenrobot.eventbus.EventBus;

class CommentPublishListener implements PublishCommentHelper.OnPublishListener {
    final JokeComment comment;
    final boolean isReply;
    final JokeDetailFragment fragment;

    CommentPublishListener(JokeDetailFragment fragment, boolean z, JokeComment jokeComment) {
        this.fragment = fragment;
        this.isReply = z;
        this.comment = jokeComment;
    }

    @Override
    public void onPublishCommentSuccess(JokeComment jokeComment) {
        // Only non-reply comments with a non-null server result trigger the article broadcast, the
        // analytics event and the copy of the returned id into the local comment.
        if (jokeComment != null && !this.isReply) {
            EventBus.getDefault().post(new ArticleEvent(this.fragment.article));
            EventReporter.reportEvent21(this.fragment.article);
            this.comment.copyId(jokeComment);
        }
    }

    @Override
    public void onPublishCommentFail(ApiError apiError) {
        // A message of exactly ERROR_NOT_SHOW_TOAST suppresses the toast, and the failure is
        // reported either way.
        if (!"ERROR_NOT_SHOW_TOAST".equals(apiError.getMessage())) {
            ToastUtils.showShort("发布失败");
        }
        EventReporter.reportResponseEvent20(this.fragment.article, apiError);
    }
}
