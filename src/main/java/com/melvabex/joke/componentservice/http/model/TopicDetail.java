/*
 * Holds one discover topic; once it is filled, only topicTypeId and the follow flag can be
 * changed, and every other field can only be read through its getter.
 */
package com.melvabex.joke.componentservice.http.model;

import java.io.Serializable;

/**
 * A discover topic: its title, picture, text, follower and view counts and whether the user
 * follows it.
 */
public class TopicDetail implements Serializable {
    private int id;
    private String topicTypeId;
    private String discoverTitle;
    private String discoverThumburl;
    private String discoverContent;
    private String backUrl;
    /**
     * Follower count; it has no setter, so it keeps its loaded value when setFollow flips the
     * follow flag.
     */
    private int follow_num;
    private int pv;
    private boolean follow;

    public int getId() {
        return id;
    }

    public String getTopicTypeId() {
        return topicTypeId;
    }

    public void setTopicTypeId(String topicTypeId) {
        this.topicTypeId = topicTypeId;
    }

    public String getDiscoverTitle() {
        return discoverTitle;
    }

    public String getDiscoverThumburl() {
        return discoverThumburl;
    }

    public String getDiscoverContent() {
        return discoverContent;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public int getPv() {
        return pv;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }
}
