package com.melvabex.joke.componentservice.event;

/**
 * Posted on a second tap of the home tab or the refresh button; a HomeRefreshEvent.
 */
public class EmptyEventV extends HomeRefreshEvent {
}
