/*
 * Carries one public boolean flag that is set by the constructor.
 */
package com.melvabex.joke.componentservice.event;

public class SingleFlagEvent {
    public boolean flag;

    public SingleFlagEvent(boolean flag) {
        this.flag = flag;
    }
}
