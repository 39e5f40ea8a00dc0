/*
 * Starts one comment publish per call. Each call creates its own PublishCommentWorks and wraps the
 * caller's OnPublishListener in a PublishCommentListenerAdapter that receives the results.
 */
package com.melvabex.joke.jokemodule.comment;

import android.app.Activity;

import com.luck.picture.lib.entity.LocalMedia;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

import java.util.List;

/**
 * Each call starts a new PublishCommentWorks and forwards its results to the listener through
 * PublishCommentListenerAdapter.
 */
public class PublishCommentHelper {

    private final long debounceMillis = 500;

    public interface OnPublishListener {
        void onPublishCommentSuccess(JokeComment bean);

        void onPublishCommentFail(ApiError error);
    }

    public PublishCommentHelper() {
    }

    public void publishComment(final Activity context, final String articleId, final String content, final List<LocalMedia> selectedMedia, final String replyCommentId, final String firstCommentId, final OnPublishListener listener) {
        int count = selectedMedia != null ? selectedMedia.size() : 0;
        // The argument order differs from this method's own: content comes before articleId, as in
        // publish()'s parameter list.
        new PublishCommentWorks().publish(content, articleId, replyCommentId, firstCommentId, selectedMedia, new PublishCommentListenerAdapter(this, listener));
    }
}
