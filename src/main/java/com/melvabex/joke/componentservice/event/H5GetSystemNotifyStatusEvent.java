package com.melvabex.joke.componentservice.event;

/**
 * Asks the web page for the system notification state.
 */
public class H5GetSystemNotifyStatusEvent extends EmptyHolderR {
}
