package com.melvabex.joke.componentservice.event;

/**
 * Posted after the attention lists refreshed.
 */
public class EmptyHolderSs {
}
