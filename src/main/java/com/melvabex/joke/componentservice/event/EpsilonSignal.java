/*
 * Empty class whose type alone serves as the signal; it has no state.
 */
package com.melvabex.joke.componentservice.event;

public class EpsilonSignal {
}
