package com.melvabex.joke.componentservice.event;

/**
 * Asks the visible small-video page to refresh.
 */
public class SmallVideoAutoRefreshEvent {
}
