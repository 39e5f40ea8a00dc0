package com.melvabex.joke.componentservice.event;

/**
 * Reward of the Huawei reward ad.
 */
public class RewardedEvent extends GetRewardEvent {
}
