/*
 * Handles the result of publishing a comment on the comment detail screen. A failure shows a short
 * toast and reports the fragment's comment with the error. A success posts a JokeCommentHolder for
 * the fragment's comment on the default EventBus, reports it, and then copies the server's id into
 * the comment given to this listener.
 */
package com.melvabex.joke.jokemodule.comment_detail;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.comment.PublishCommentHelper;
import com.melvabex.joke.jokemodule.analytics.EventReporter;

import org.greenrobot.eventbus.EventBus;

class PublishListener implements PublishCommentHelper.OnPublishListener {
    final CommentDetailFragment fragment;
    final JokeComment comment;

    PublishListener(CommentDetailFragment fragment, JokeComment comment) {
        this.fragment = fragment;
        this.comment = comment;
    }

    @Override
    public void onPublishCommentFail(ApiError error) {
        ToastUtils.showShort("发布失败");
        EventReporter.reportEvent150(fragment.comment, error);
    }

    @Override
    public void onPublishCommentSuccess(JokeComment response) {
        // A null response is ignored, so no event is posted, nothing is reported and no id is
        // copied.
        if (response != null) {
            EventBus.getDefault().post(new JokeCommentHolder(fragment.comment));
            EventReporter.reportJokeEvent149(fragment.comment);
            //更新相关评论的id
            comment.copyId(response);
        }
    }
}
