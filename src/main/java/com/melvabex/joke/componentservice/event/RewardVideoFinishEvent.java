package com.melvabex.joke.componentservice.event;

/**
 * Reward video of TT or Youdao finished.
 */
public class RewardVideoFinishEvent extends GetRewardEvent {
}
