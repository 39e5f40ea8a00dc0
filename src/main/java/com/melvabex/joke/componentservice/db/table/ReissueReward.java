/*
 * Serializable record of a reward that failed to be granted. It is keyed by a String id and holds
 * the user id, a type string, and the failure time as a long, with only accessors and two
 * constructors.
 */
package com.melvabex.joke.componentservice.db.table;

import java.io.Serializable;

/**
 * 补发奖励记录表
 */
public class ReissueReward implements Serializable {
    public static final long serialVersionUID = 536871009;
    /**
     * 奖励失败时间
     */
    private long rewardFailedTime;
    /**
     * 标识符
     */
    private String id;
    /**
     * 用户id
     */
    private String userId;
    /**
     * 类型
     */
    private String type;

    public String getId() {
        return this.id;
    }

    public long getRewardFailedTime() {
        return this.rewardFailedTime;
    }

    public String getType() {
        return this.type;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRewardFailedTime(long rewardFailedTime) {
        this.rewardFailedTime = rewardFailedTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ReissueReward() {
    }

    /**
     * The parameter order (id, rewardFailedTime, userId, type) differs from the field declaration
     * order, so callers pass the long second.
     */
    public ReissueReward(String id, long rewardFailedTime, String userId, String type) {
        this.id = id;
        this.rewardFailedTime = rewardFailedTime;
        this.userId = userId;
        this.type = type;
    }
}
