package com.melvabex.joke.componentservice.event;

/**
 * Second of the two refreshes the scratch page's task entry asks for.
 */
public class SecondaryRefreshEvent {
}
