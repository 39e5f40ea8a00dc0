package com.melvabex.joke.componentservice.event;

import com.melvabex.joke.componentservice.db.table.UserInfo;

/**
 * Posted by LoginManager after a login. It is a LoginUserEvent, so the login page's LoginUserEvent
 * subscriber gets it.
 */
public class LoginStateEvent extends LoginUserEvent {
    public LoginStateEvent(boolean loginSuccess, UserInfo userInfo) {
        super(loginSuccess, userInfo);
    }
}
