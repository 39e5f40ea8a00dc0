package com.melvabex.joke.componentservice.event;

/**
 * Posted by the scratch page's live entry.
 */
public class EmptyHolderS {
}
