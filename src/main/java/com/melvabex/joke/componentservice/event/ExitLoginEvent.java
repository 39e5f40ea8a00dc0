/*
 * Reports whether logging out succeeded, through a public field that getExitLoginSuccess also
 * returns.
 */
package com.melvabex.joke.componentservice.event;

import java.io.Serializable;

public class ExitLoginEvent implements Serializable {
    public boolean exitloginSuccess;
    public ExitLoginEvent(boolean exitloginSuccess) {
        this.exitloginSuccess=exitloginSuccess;
    }
    public boolean getExitLoginSuccess() {
        return exitloginSuccess;
    }

}
