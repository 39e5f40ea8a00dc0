package com.melvabex.joke.componentservice.event;

/**
 * Posted when publishing an article starts.
 */
public class EmptyHolderI {
}
