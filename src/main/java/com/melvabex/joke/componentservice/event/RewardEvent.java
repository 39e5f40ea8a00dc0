package com.melvabex.joke.componentservice.event;

/**
 * Reward of the GDT express reward ad.
 */
public class RewardEvent extends GetRewardEvent {
}
