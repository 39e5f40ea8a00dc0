package com.melvabex.joke.componentservice.event;

/**
 * Reward claim as the scratch-ticket page waits for it.
 */
public class EmptyEventPp {
}
