/*
 * Reports whether a login succeeded, through a public field that getLoginSuccess also returns.
 */
package com.melvabex.joke.componentservice.event;

import java.io.Serializable;

public class LoginResultEvent implements Serializable {
    public boolean loginSuccess;

    public LoginResultEvent(boolean loginSuccess) {
        this.loginSuccess=loginSuccess;
    }

    public boolean getLoginSuccess() {
        return loginSuccess;
    }
}
