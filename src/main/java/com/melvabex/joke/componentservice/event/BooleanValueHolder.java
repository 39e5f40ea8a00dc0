/*
 * Wraps one boolean that is set at construction, read through getValue and never changed.
 */
package com.melvabex.joke.componentservice.event;

public class BooleanValueHolder {
    private boolean value;

    public BooleanValueHolder(boolean value) {
        this.value=value;
    }

    public boolean getValue() {
        return value;
    }
}
