package com.melvabex.joke.componentservice.event;

/**
 * The photo frame of the user changed, as the joke list waits for it.
 */
public class EmptyEventH {
}
