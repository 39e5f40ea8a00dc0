package com.melvabex.joke.componentservice.event;

/**
 * Bind-phone success as the scratch-ticket page waits for it.
 */
public class EmptyEventE {
}
