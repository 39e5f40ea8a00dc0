/*
 * Pairs a boolean flag with a message string, both public and both set by the constructor.
 */
package com.melvabex.joke.componentservice.event;

public class FlagMessageHolder {
    public boolean flag;
    public String message;

    public FlagMessageHolder(boolean flag, String message) {
        this.flag = flag;
        this.message = message;
    }
}
