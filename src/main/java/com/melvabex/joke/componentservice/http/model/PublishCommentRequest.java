package com.melvabex.joke.componentservice.http.model;

import java.io.Serializable;
import java.util.List;

/**
 * Body of a new comment: who writes on which article, the text, the comment it replies to and the
 * first-level comment of the thread, and the uploaded media.
 */
public class PublishCommentRequest implements Serializable {
    private String userId;
    private String articleId;
    private String content;
    private String replyCommentId;
    private String firstCommentId;
    private List<UploadMediaInfo> mediaReqList;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReplyCommentId(String replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public void setFirstCommentId(String firstCommentId) {
        this.firstCommentId = firstCommentId;
    }

    public void setMediaReqList(List<UploadMediaInfo> mediaReqList) {
        this.mediaReqList = mediaReqList;
    }
}
