/*
 * Holds one message as private fields exposed through getters. setRead, the only setter, lets the
 * read flag change locally after the message arrives. Getters return the stored objects and lists
 * themselves, so changes made through them alter this message.
 */
package com.melvabex.joke.componentservice.http.model;

import com.melvabex.joke.componentservice.db.table.JokeArticle;
import com.melvabex.joke.componentservice.db.table.UserInfo;
import com.melvabex.joke.componentservice.module.joke.bean.JokeComment;

import java.io.Serializable;
import java.util.List;

/**
 * One message of the message list: type and tag say what happened (FOLLOW, COMMENT, UPVOTE,
 * NOTIFY...), sender and the comments and article it is about, or a link for notices.
 */
public class InteractMessage implements Serializable {
    private String id;
    private String type;
    private String tag;
    private String title;
    private String content;
    private String imgUrl;
    private String link;
    private String linkName;
    private String articleId;
    private long timeCreated;
    private boolean read;
    /**
     * A boxed Boolean, unlike read, so it is null when no value was set.
     */
    private Boolean deleted;
    private int upNum;
    private UserInfo sender;
    private List<UserInfo> upSenders;
    private JokeComment currentComment;
    private JokeComment parentLevelComment;
    private JokeComment firstLevelComment;
    private JokeArticle article;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public String getLinkName() {
        return linkName;
    }

    public String getArticleId() {
        return articleId;
    }

    public long getTimeCreated() {
        return timeCreated;
    }

    public boolean isRead() {
        return read;
    }

    /**
     * The only mutator; nothing here writes the change back anywhere.
     */
    public void setRead(boolean read) {
        this.read = read;
    }

    /**
     * May return null. Unboxing it directly in a condition then throws NullPointerException, so
     * compare it with Boolean.TRUE or check for null first.
     */
    public Boolean isDeleted() {
        return deleted;
    }

    public int getUpNum() {
        return upNum;
    }

    public UserInfo getSender() {
        return sender;
    }

    /**
     * Returns the stored list, which is null if none was set.
     */
    public List<UserInfo> getUpSenders() {
        return upSenders;
    }

    public JokeComment getCurrentComment() {
        return currentComment;
    }

    public JokeComment getParentLevelComment() {
        return parentLevelComment;
    }

    public JokeComment getFirstLevelComment() {
        return firstLevelComment;
    }

    public JokeArticle getArticle() {
        return article;
    }
}
