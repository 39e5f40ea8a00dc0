/*
 * Takes the result of publishing a comment from PublishCommentHelper and updates the small-video
 * comment fragment. A failure shows a toast and is reported with the article. A success on a
 * top-level comment refreshes the list and notifies other screens through EventBus.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.event.ArticleEvent;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.comment.PublishCommentHelper;

import org.greenrobot.eventbus.EventBus;

class SVideoPublishListener implements PublishCommentHelper.OnPublishListener {
    final SVideoCommentFragment fragment;
    final boolean isReply;
    final JokeComment comment;

    SVideoPublishListener(SVideoCommentFragment sVideoCommentFragment, boolean isReply, JokeComment jokeComment) {
        this.fragment = sVideoCommentFragment;
        this.isReply = isReply;
        this.comment = jokeComment;
    }

    @Override
    public void onPublishCommentFail(ApiError apiError) {
        // The ERROR_NOT_SHOW_TOAST message hides the toast, but the failure is still reported
        // below.
        if (!"ERROR_NOT_SHOW_TOAST".equals(apiError.getMessage())) {
            ToastUtils.showShort("发布失败");
        }
        EventReporter.reportResponseEvent20(this.fragment.article, apiError);
    }

    @Override
    public void onPublishCommentSuccess(JokeComment jokeComment) {
        // Replies and null results do nothing. For a new top-level comment, the event is posted,
        // the list is refreshed, the event is reported, and the server's id is copied into the
        // held comment.
        if (jokeComment != null && !this.isReply) {
            EventBus.getDefault().post(new ArticleEvent(this.fragment.article));
            this.fragment.refreshComments();
            EventReporter.reportEvent21(this.fragment.article);
            this.comment.copyId(jokeComment);
        }
    }
}
