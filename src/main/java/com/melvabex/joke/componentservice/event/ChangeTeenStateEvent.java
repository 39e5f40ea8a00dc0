/*
 * Carries the new teen-mode state as one boolean, fixed when the event is built.
 */
package com.melvabex.joke.componentservice.event;

/**
 * The teen-mode state changed.
 */
public class ChangeTeenStateEvent {
    private boolean state;

    public ChangeTeenStateEvent(boolean state) {
        this.state = state;
    }

    public boolean getState() {
        return state;
    }
}
