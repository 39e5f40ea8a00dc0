package com.melvabex.joke.componentservice.event;

/**
 * A feedback was sent.
 */
public class FeedBackSuccessEvent {
}
