/*
 * Links the all-media upload to the comment submit. Per-item start, progress and failure events go
 * unchanged to the works' listener. When the upload-complete callback fires, the uploaded media
 * list is submitted along with the comment fields held on the works object.
 */
package com.melvabex.joke.jokemodule.comment;

import com.luck.picture.lib.entity.LocalMedia;
import com.melvabex.joke.componentservice.http.ApiError;
import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;

import java.util.List;

class PublishMediaUploadListener implements PublishCommentWorks.IUploadAllMediaListener {
    final PublishCommentWorks works;

    PublishMediaUploadListener(PublishCommentWorks publishCommentWorks) {
        this.works = publishCommentWorks;
    }

    @Override
    public void onStartUpload(int i, LocalMedia data) {
        this.works.listener.onStartUpload(i, data);
    }

    @Override
    public void onUploading(int i, double d) {
        this.works.listener.onUploading(i, d);
    }

    @Override
    public void onUploadFail(int i, ApiError e) {
        this.works.listener.onUploadFail(i, e);
    }

    @Override
    public void onUploadComplate(List<UploadMediaInfo> result) {
        // articleId, content, replyCommentId and firstCommentId are read from works only at this
        // moment, so they must already be set. The same listener then receives the submit result.
        this.works.submitComment(this.works.articleId, this.works.content, this.works.replyCommentId, this.works.firstCommentId, result, this.works.listener);
    }
}
