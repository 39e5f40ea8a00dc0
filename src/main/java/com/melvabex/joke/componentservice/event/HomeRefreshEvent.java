package com.melvabex.joke.componentservice.event;

/**
 * Asks the visible home list to scroll up and pull-refresh.
 */
public class HomeRefreshEvent {
}
