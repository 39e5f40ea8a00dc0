/*
 * Wraps one public boolean flag that is set by the constructor.
 */
package com.melvabex.joke.componentservice.event;

public class FlagHolder {
    public boolean flag;

    public FlagHolder(boolean flag) {
        this.flag = flag;
    }
}
