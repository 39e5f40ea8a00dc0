/*
 * Mutable holder pairing a title with the media list of an unfinished article. The list is stored
 * by reference, so later changes to the caller's list show through.
 */
package com.melvabex.joke.postedmodule.draft;

import com.melvabex.joke.componentservice.http.model.UploadMediaInfo;

import java.util.List;

/**
 * 草稿
 */

public class ArticleDraft {

    public ArticleDraft(String title, List<UploadMediaInfo> mediaList){
        this.title = title;
        this.mediaList = mediaList;
    }

    private String title;
    private List<UploadMediaInfo> mediaList;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public List<UploadMediaInfo> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<UploadMediaInfo> mediaList) {
        this.mediaList = mediaList;
    }
}
