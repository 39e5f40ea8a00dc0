/*
 * Serializable comment on an article that also serves as an ad slot and a likeable item through
 * IAdContainer and ILikeAction. It holds ids, text, author and reply user, counts, flags and
 * media, plus two nested types for the second-level reply previews kept under it. Most fields are
 * public yet also have getters and setters; getAuthor falls back to a default user when none is
 * set, and the belong-comment accessors work on firstLevelCommentId. copyId copies only identity
 * fields and the resource from another comment, leaving content, counts and flags untouched.
 */
package com.melvabex.joke.componentservice.module.joke.bean;

import com.melvabex.joke.componentservice.db.table.UserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 评论
 */
public class JokeComment implements Serializable, IAdContainer, ILikeAction {
    /**
     * Nickname and user id of the writer of a second-level reply.
     */
    public static class CommentAuthor implements Serializable {

        private String nickName;
        private String userId;

        public String getNickName() {
            return nickName;
        }

        public String getUserId() {
            return userId;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Preview of one second-level reply, made of its author and text; JokeComment keeps a list of
     * these in outSecondComment.
     */
    public static class OutSecondComment implements Serializable {

        public OutSecondComment() {
        }

        private CommentAuthor author;
        private String content;

        public CommentAuthor getAuthor() {
            return author;
        }

        public String getContent() {
            return content;
        }

        public void setAuthor(CommentAuthor author) {
            this.author = author;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public String belongArticleId;
    public String commentId;
    /**
     * 此评论所属的一级评论ID
     */
    public String firstLevelCommentId;
    public String feedType;
    /**
     * Boxed Long id kept apart from the string commentId; copyId copies both.
     */
    public Long id;
    public String content;
    private UserInfo author;
    /**
     * 是否可以被删除 true 可以删除 false 不可以删除
     */
    public boolean canDelete;
    public long createTime;

    /**
     * Ad object exposed through the IAdContainer overrides getNativeAd and setNativeAd; it is
     * typed as Object, so callers must cast it.
     */
    public Object nativeExpressAd;
    private UserInfo replyUser;
    public int replyCount;
    public int likeCount;
    public boolean liked;
    /**
     * Read and written only through the ILikeAction overrides, separately from likeCount.
     */
    public int likeActionNum;

    public boolean isAd;

    public boolean god;
    public ReplyComment replyComment;
    public MediaResource resource;
    private List<OutSecondComment> outSecondComment;
    public String codeIdDesc;
    public DetailReply detailReplyFirstLevelComment;
    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean deleted;

    public JokeComment() {
    }

    /**
     * Copies commentId, id, belongArticleId, the first-level comment id and resource from the
     * given comment, and returns without change when it is null. The resource is assigned by
     * reference, so both comments then share one MediaResource.
     */
    public void copyId(JokeComment baseCommentForReport) {
        if (baseCommentForReport == null) {
            return;
        }
        setCommentId(baseCommentForReport.getCommentId());
        setId(baseCommentForReport.getId());
        setBelongArticleId(baseCommentForReport.getBelongArticleId());
        setBelongCommentId(baseCommentForReport.getBelongCommentId());
        setResource(baseCommentForReport.getResource());
    }

    /**
     * A null author is replaced by the result of UserInfo.getDefaultUser(); getReplyUser has no
     * such fallback and can return null.
     */
    public UserInfo getAuthor() {
        return author == null ? UserInfo.getDefaultUser() : author;
    }

    public String getBelongArticleId() {
        return belongArticleId;
    }

    /**
     * Returns firstLevelCommentId, the id of the top-level comment this one belongs to;
     * setBelongCommentId writes the same field.
     */
    public String getBelongCommentId() {
        return firstLevelCommentId;
    }


    @Override
    public String getCodeIdDesc() {
        return codeIdDesc;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public DetailReply getDetailReplyFirstLevelComment() {
        return detailReplyFirstLevelComment;
    }

    public String getFeedType() {
        return feedType;
    }

    public Long getId() {
        return this.id;
    }

    @Override
    public int getLikeActionNum() {
        return likeActionNum;
    }

    public int getLikeCount() {
        return likeCount;
    }

    @Override
    public Object getNativeAd() {
        return nativeExpressAd;
    }

    public List<OutSecondComment> getOutSecondComment() {
        return outSecondComment;
    }

    public ReplyComment getReplyComment() {
        return replyComment;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public UserInfo getReplyUser() {
        return replyUser;
    }

    public MediaResource getResource() {
        return resource;
    }

    public boolean isAd() {
        return isAd;
    }

    public boolean isCanDelete() {
        return canDelete;
    }

    /**
     * Reads the god field, which setGodComment writes.
     */
    public boolean isGodComment() {
        return god;
    }

    @Override
    public boolean isLiked() {
        return liked;
    }

    public void setAd(boolean isAd) {
        this.isAd = isAd;
    }

    public void setAuthor(UserInfo author) {
        this.author = author;
    }

    public void setBelongArticleId(String belongArticleId) {
        this.belongArticleId = belongArticleId;
    }

    public void setBelongCommentId(String belongCommentId) {
        this.firstLevelCommentId = belongCommentId;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }


    @Override
    public void setCodeIdDesc(String codeIdDesc) {
        this.codeIdDesc = codeIdDesc;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDetailReplyFirstLevelComment(DetailReply detailReplyFirstLevelComment) {
        this.detailReplyFirstLevelComment = detailReplyFirstLevelComment;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setGodComment(boolean god) {
        this.god = god;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public void setLikeActionNum(int likeActionNum) {
        this.likeActionNum = likeActionNum;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    @Override
    public void setNativeAd(Object nativeExpressAd) {
        this.nativeExpressAd = nativeExpressAd;
    }

    public void setOutSecondComment(List<OutSecondComment> outSecondComment) {
        this.outSecondComment = outSecondComment;
    }

    public void setReplyComment(ReplyComment replyComment) {
        this.replyComment = replyComment;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public void setReplyUser(UserInfo replyUser) {
        this.replyUser = replyUser;
    }

    public void setResource(MediaResource resource) {
        this.resource = resource;
    }
}
