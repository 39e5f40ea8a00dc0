package com.melvabex.joke.componentservice.event;

/**
 * First of the two refreshes the scratch page's task entry asks for.
 */
public class PrimaryRefreshEvent {
}
