/*
 * Wraps a mutable int. The -1 initializer on the field is always overwritten by the constructor,
 * so the stored value starts as the argument.
 */
package com.melvabex.joke.componentservice.event;

public class IntValueHolder {
    private int value=-1;
    public IntValueHolder(int value) {
        this.value=value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value=value;
    }
}
