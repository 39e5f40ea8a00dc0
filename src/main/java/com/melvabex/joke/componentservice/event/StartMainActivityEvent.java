package com.melvabex.joke.componentservice.event;

/**
 * Relaunches the main screen.
 */
public class StartMainActivityEvent {
}
