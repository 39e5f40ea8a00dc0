package com.melvabex.joke.baselibrary.utils.jumpPic;

import java.io.Serializable;
import java.util.List;

/**
 * What the photo browser shows: the media, the one opened first, the article or comment they
 * belong to, and whether share and download are hidden.
 */
public class BrowseInfo implements Serializable {

    public List<BrowseMedia> browseMediaList;
    public int position;
    public String articleId;
    public String categoryCode;
    private String content;
    private String commentId;
    private boolean commentPic;
    private boolean hiddenShare;
    private boolean hiddenDownLoad;

    public List<BrowseMedia> getBrowseMediaList() {
        return browseMediaList;
    }

    public void setBrowseMediaList(List<BrowseMedia> browseMediaList) {
        this.browseMediaList = browseMediaList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public boolean isCommentPic() {
        return commentPic;
    }

    public void setCommentPic(boolean commentPic) {
        this.commentPic = commentPic;
    }

    public boolean getHiddenShare() {
        return hiddenShare;
    }

    public void setHiddenShare(boolean hiddenShare) {
        this.hiddenShare = hiddenShare;
    }

    public boolean isHiddenDownLoad() {
        return hiddenDownLoad;
    }

    public void setHiddenDownLoad(boolean hiddenDownLoad) {
        this.hiddenDownLoad = hiddenDownLoad;
    }
}
