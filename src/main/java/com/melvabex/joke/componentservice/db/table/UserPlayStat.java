/*
 * Serializable holder of one user's play duration, share count and last update time, filled by the
 * four-argument constructor or by setters; no method here combines, checks or bounds the values.
 */
package com.melvabex.joke.componentservice.db.table;

import java.io.Serializable;

/**
 * 播放时长、分享数
 **/
public class UserPlayStat implements Serializable {


    /**
     * Changing this number makes instances saved by Java serialization before the change fail to
     * read back.
     */
    public static final long serialVersionUID = 536871019L;



    private String userId;
    private long duration;
    private int shareCount;
    private long lastUpdateTime;


    public long getDuration() {
        return this.duration;
    }

    public long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public int getShareCount() {
        return this.shareCount;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Arguments are stored in field order without checks, so zero or negative values pass through
     * unchanged.
     */
    public UserPlayStat(String userId, long duration, int shareCount, long lastUpdateTime) {
        this.userId = userId;
        this.duration = duration;
        this.shareCount = shareCount;
        this.lastUpdateTime = lastUpdateTime;
    }

    public UserPlayStat() {
    }
}
