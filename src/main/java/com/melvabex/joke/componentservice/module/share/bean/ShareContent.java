/*
 * Serializable bundle of everything a share action may need: text, links and image sources, the
 * joke article or comment being shared, and flags that describe where the share started and which
 * options to show. It holds no logic. Every unset reference reads back as null, every int as 0 and
 * every flag as false. Because ShareNavigator passes it through a Bundle with putSerializable,
 * every field type must stay Serializable or serializing it will fail.
 */
package com.melvabex.joke.componentservice.module.share.bean;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

import java.io.File;
import java.io.Serializable;

public class ShareContent implements Serializable {

    private String          articleId;
    private String          categoryCode;
    private int             compressStyle;
    private String          content;
    /**
     * Read and written through getDownLoadUrl and setDownLoadUrl, whose capitalisation differs
     * from the field name.
     */
    private String          downloadUrl;
    /**
     * The article and comment are stored by reference, so later changes to either object show
     * through this holder and into any copy serialized afterwards.
     */
    private JokeArticle     jokeArticle;
    private JokeComment     jokeComment;
    private String          linkUrl;
    private int             logoIcon;
    private String          photoUrl;
    private int             shareType;
    private String          shortUrl;
    private String          thumbUrl;
    private String          title;
    /**
     * A local image file held alongside photoUrl; both can be set at once, and this class does not
     * choose between them.
     */
    private File            photoFile;
    private boolean         isFromMine;
    /**
     * These explicit false initialisers match the default for boolean fields, so isFromMine and
     * isFromTask, which have none, also start false.
     */
    private boolean         isCommentShare = false;
    /**
     * Written by setVideoType, not by a setter named after the field.
     */
    private boolean         isVideo        = false;
    private boolean         isFromTask;
    private boolean         isDelete       = false;
    /**
     * Accessed as isShowRepot and setShowRepot, which keep the field's spelling, so search for
     * that spelling when renaming.
     */
    private boolean         isShowRepot    = false;
    private boolean         isFromBrowse = false;


    public String getArticleId() {
        return articleId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public int getCompressStyle() {
        return compressStyle;
    }

    public String getContent() {
        return content;
    }

    public String getDownLoadUrl() {
        return downloadUrl;
    }

    public JokeArticle getJokeArticle() {
        return jokeArticle;
    }

    public JokeComment getJokeComment() {
        return jokeComment;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getLogoIcon() {
        return logoIcon;
    }

    public File getPhotoFile() {
        return photoFile;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public int getShareType() {
        return shareType;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isCommentShare() {
        return isCommentShare;
    }

    public boolean isDelete() {return isDelete;}

    public boolean isFromBrowse() {
        return isFromBrowse;
    }

    public boolean isFromMine() {
        return isFromMine;
    }

    public boolean isFromTask() {
        return isFromTask;
    }

    public boolean isShowRepot() {
        return isShowRepot;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * Maps to isCommentShare: the getter keeps the is prefix while the setter drops it.
     */
    public void setCommentShare(boolean commentShare) {
        isCommentShare = commentShare;
    }

    public void setCompressStyle(int compressStyle) {
        this.compressStyle = compressStyle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setDownLoadUrl(String downLoadUrl) {
        this.downloadUrl = downLoadUrl;
    }
    public void setFromBrowse(boolean fromBrowse) {
        isFromBrowse = fromBrowse;
    }
    public void setFromMine(boolean fromMine) {
        isFromMine = fromMine;
    }

    public void setFromTask(boolean fromTask) {
        isFromTask = fromTask;
    }

    public void setJokeArticle(JokeArticle jokeArticle) {
        this.jokeArticle = jokeArticle;
    }

    public void setJokeComment(JokeComment jokeComment) {
        this.jokeComment = jokeComment;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setLogoIcon(int logoIcon) {
        this.logoIcon = logoIcon;
    }

    public void setPhotoFile(File photoFile) {
        this.photoFile = photoFile;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setShowRepot(boolean showRepot) {
        isShowRepot = showRepot;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets isVideo; there is no setVideo, so a caller marking a share as video must use this name.
     */
    public void setVideoType(boolean isVideo) {
        this.isVideo = isVideo;
    }
}
