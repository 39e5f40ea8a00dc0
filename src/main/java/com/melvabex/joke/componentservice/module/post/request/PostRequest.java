/*
 * Serializable holder for a post's title, content, media list and user id. It is filled through
 * setters and read back through getters with no checks, and the list reference is stored as given.
 */
package com.melvabex.joke.componentservice.module.post.request;

import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;

import java.io.Serializable;
import java.util.List;

public class PostRequest implements Serializable {

    private String title;
    private String content;
    private List<UploadMediaInfo> mediaReqList;
    private String userId;

    public String getContent() {
        return content;
    }

    public List<UploadMediaInfo> getMediaReqList() {
        return mediaReqList;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMediaReqList(List<UploadMediaInfo> mediaReqList) {
        this.mediaReqList = mediaReqList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The argument, named categoryId, is stored in userId, and getUserId returns it unchanged.
     */
    public void setUserId(String categoryId) {
        this.userId = categoryId;
    }
}
