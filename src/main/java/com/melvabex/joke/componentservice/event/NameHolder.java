/*
 * Carries one public name string that is set by the constructor.
 */
package com.melvabex.joke.componentservice.event;

public class NameHolder {
    public String name;

    public NameHolder(String name) {
        this.name=name;
    }
}
