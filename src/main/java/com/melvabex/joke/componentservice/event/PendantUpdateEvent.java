package com.melvabex.joke.componentservice.event;

/**
 * A user's pendant changed: the message list rebinds its rows.
 */
public class PendantUpdateEvent {
}
