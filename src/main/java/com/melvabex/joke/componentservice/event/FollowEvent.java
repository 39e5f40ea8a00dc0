/*
 * Carries a follow status together with the target user's id and user info. The status is a plain
 * int, and no values for it are defined here.
 */
package com.melvabex.joke.componentservice.event;

import com.melvabex.joke.componentservice.db.table.UserInfo;

import java.io.Serializable;

public class FollowEvent implements Serializable {
    public int followStatus;
    public String userId;
    public UserInfo userInfo;


    public FollowEvent(int followStatus,String userId,UserInfo userInfo) {
        this.followStatus=followStatus;
        this.userId=userId;
        this.userInfo=userInfo;
    }
}
