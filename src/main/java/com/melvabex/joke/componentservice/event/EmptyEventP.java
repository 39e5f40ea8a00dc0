package com.melvabex.joke.componentservice.event;

/**
 * Posted after the account was cancelled and by the scratch page's live entry.
 */
public class EmptyEventP {
}
