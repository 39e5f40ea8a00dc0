/*
 * Receives the outcome of publishing from the detail fragment. Failure shows a toast and reports
 * event 150 with the current comment and the API error. Success with a non-null result posts a
 * JokeCommentHolder for the current comment on EventBus, reports event 149 and copies ids from the
 * server result into the local comment.
 */
package com.melvabex.joke.jokemodule.smallvideocomment;

import com.blankj.utilcode.util.ToastUtils;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;
import com.melvabex.joke.jokemodule.analytics.EventReporter;
import com.melvabex.joke.jokemodule.comment.PublishCommentHelper;
import com.melvabex.joke.jokemodule.comment_detail.JokeCommentHolder;

import org.greenrobot.eventbus.EventBus;

final class PublishResultListener implements PublishCommentHelper.OnPublishListener {

    final SVideoCommentDetailFragment fragment;

    final JokeComment comment;

    PublishResultListener(SVideoCommentDetailFragment fragment, JokeComment comment) {
        this.fragment = fragment;
        this.comment = comment;
    }

    @Override
    public void onPublishCommentFail(ApiError error) {
        ToastUtils.showShort("发布失败");
        EventReporter.reportEvent150(fragment.currentComment, error);
    }

    @Override
    public void onPublishCommentSuccess(JokeComment result) {
        // A null result does nothing: no event is posted, reported or copied.
        if (result != null) {
            EventBus.getDefault().post(new JokeCommentHolder(fragment.currentComment));
            EventReporter.reportJokeEvent149(fragment.currentComment);
            comment.copyId(result);
        }
    }
}
