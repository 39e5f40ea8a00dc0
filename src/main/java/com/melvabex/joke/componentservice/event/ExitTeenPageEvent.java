package com.melvabex.joke.componentservice.event;

/**
 * Closes the teen-mode pages.
 */
public class ExitTeenPageEvent {
}
