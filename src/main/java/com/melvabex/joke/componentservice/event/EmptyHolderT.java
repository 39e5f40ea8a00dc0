package com.melvabex.joke.componentservice.event;

/**
 * Hands focus back to the teen-mode password field.
 */
public class EmptyHolderT {
}
