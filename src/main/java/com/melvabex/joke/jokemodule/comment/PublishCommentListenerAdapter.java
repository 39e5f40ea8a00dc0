/*
 * Narrows the publish pipeline's callbacks down to the helper's OnPublishListener, which hears
 * only the final result. Upload progress is written to the debug log. A success reaches the
 * listener through a short countdown, and a failure is passed straight on.
 */
package com.melvabex.joke.jokemodule.comment;

import com.blankj.utilcode.util.LogUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

class PublishCommentListenerAdapter implements PublishCommentWorks.PublishCommentListener {
    final PublishCommentHelper helper;
    final PublishCommentHelper.OnPublishListener listener;

    PublishCommentListenerAdapter(PublishCommentHelper publishCommentHelper, PublishCommentHelper.OnPublishListener onPublishListener) {
        this.helper = publishCommentHelper;
        this.listener = onPublishListener;
    }

    @Override
    public void onStartPublishComment() {
    }

    @Override
    public void onStartUpload(int index, LocalMedia data) {
    }

    @Override
    public void onUploading(int index, double progress) {
        // Logs the item index and its progress at debug level, and nothing is forwarded.
        LogUtils.d("第" + index + "个媒体上传进度:" + progress);
    }

    @Override
    public void onUploadFail(int index, ApiError e) {
    }

    @Override
    public void onPublishCommentSuccess(JokeComment data) {
        // The timer runs for 500 ms in 10 ms ticks and hands data to
        // listener.onPublishCommentSuccess only in onFinish.
        new PublishSuccessTimer(this, 500, 10, data).start();
    }

    @Override
    public void onPublishCommentFail(ApiError e) {
        // A failure skips the timer and reaches the listener at once.
        listener.onPublishCommentFail(e);
    }
}
