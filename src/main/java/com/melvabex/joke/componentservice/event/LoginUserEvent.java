/*
 * Reports a login outcome together with the user's info. Both are private, fixed at construction
 * and read only through the getters.
 */
package com.melvabex.joke.componentservice.event;

import com.melvabex.joke.componentservice.db.table.UserInfo;

import java.io.Serializable;

public class LoginUserEvent implements Serializable {
    private boolean loginSuccess;
    private UserInfo userInfo;

    public LoginUserEvent(boolean loginSuccess,UserInfo userInfo) {
        this.loginSuccess=loginSuccess;
        this.userInfo=userInfo;
    }

    public boolean getLoginSuccess() {
        return loginSuccess;
    }

    public UserInfo getUserInfo(){
        return userInfo;
    }
}
