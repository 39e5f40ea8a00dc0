package com.melvabex.joke.componentservice.event;

/**
 * Closes the teen-mode setup screens.
 */
public class EmptyHolderMm {
}
