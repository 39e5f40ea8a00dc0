package com.melvabex.joke.componentservice.event;

/**
 * A reward video was watched to the end: the web pages claim the reward.
 */
public class GetRewardEvent extends EmptyEventPp {
}
