/*
 * Carries one public boolean flag that is set by the constructor.
 */
package com.melvabex.joke.componentservice.event;

public class FlagEvent {
    public boolean flag;

    public FlagEvent(boolean flag) {
        this.flag = flag;
    }
}
