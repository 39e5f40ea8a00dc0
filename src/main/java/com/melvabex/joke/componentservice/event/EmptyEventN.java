package com.melvabex.joke.componentservice.event;

/**
 * Posted on a second tap of the discover tab.
 */
public class EmptyEventN {
}
