/*
 * Carries two public booleans; the one-argument constructor sets only first, so second keeps its
 * default of false.
 */
package com.melvabex.joke.componentservice.event;

public class DualFlagEvent {
    public boolean first;
    public boolean second;

    public DualFlagEvent(boolean first) {
        this.first = first;
    }

    public DualFlagEvent(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
