/*
 * Serializable reply shown on a detail page, holding its text, the replier's nickname and user id,
 * and an attached MediaResource. JokeComment keeps one of these as detailReplyFirstLevelComment,
 * and every field is public as well as reachable through plain getters and setters.
 */
package com.melvabex.joke.componentservice.module.joke.bean;

import java.io.Serializable;

public class DetailReply implements Serializable {

    public String content;
    public String nickname;
    public String replyUserId;
    public MediaResource resource;

    public String getContent() {
        return content;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public MediaResource getResource() {
        return resource;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setResource(MediaResource resource) {
        this.resource = resource;
    }
}
