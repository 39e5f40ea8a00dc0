package com.melvabex.joke.componentservice.event;

/**
 * Asks the scratch-ticket page for the system notification state.
 */
public class EmptyHolderR {
}
