package com.melvabex.joke.componentservice.event;

/**
 * Posted when the personal article list is shown.
 */
public class EmptyHolderM {
}
