package com.melvabex.joke.postedmodule.draft;

import com.melvabex.joke.componentservice.http.model.MediaInfo2;

import java.util.List;

/**
 * 草稿
 */

public class ArticleDraft {

    /**
     * Keeps the given list itself, not a copy, so later changes made through either reference are
     * seen by both.
     */
    public ArticleDraft(String title, List<MediaInfo2> mediaList){
        this.title = title;
        this.mediaList = mediaList;
    }

    private String title;
    private List<MediaInfo2> mediaList;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public List<MediaInfo2> getMediaList() {
        return mediaList;
    }

    public void setMediaList(List<MediaInfo2> mediaList) {
        this.mediaList = mediaList;
    }
}
