/*
 * Empty class with only a no-argument constructor; its type alone is the signal.
 */
package com.melvabex.joke.componentservice.event;

public class BetaSignal {
    public BetaSignal() {}
}
