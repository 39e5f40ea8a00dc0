/*
 * Bundles where a login was started from, which login type was chosen and a text value that
 * getString returns.
 */
package com.melvabex.joke.componentservice.event;

import java.io.Serializable;

public class LoginParams implements Serializable {
    /**
     * These codes are static but not final, so any code can reassign them. The type codes reuse
     * the values 1 and 2 from the origin codes, so compare from only with FROM_ constants and
     * loginType only with _LOGIN_TYPE constants.
     */
    public static int FROM_JVERIFY_LOGIN = 1;
    public static int FROM_LOGIN = 2;
    public static int FROM_ACCOUNT_SECURITY = 3;
    public static int WX_LOGIN_TYPE = 1;
    public static int QQ_LOGIN_TYPE = 2;

    private int from;
    private int loginType;
    private String text;

    public LoginParams(int from, int loginType, String text) {
        this.from=from;
        this.loginType = loginType;
        this.text=text;
    }

    public int getFrom() {
        return from;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getString(){
        return this.text;
    }
}
