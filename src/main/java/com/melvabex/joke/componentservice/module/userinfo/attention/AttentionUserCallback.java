package com.melvabex.joke.componentservice.module.userinfo.attention;

/**
 * Answer of a follow or unfollow. onResult gets the new follow state (1 followed, 2 mutual,
 * 3 not followed). The log methods return true when the caller reported the action itself.
 */
public interface AttentionUserCallback {
    void onResult(int followStatus);

    boolean onAttentionLog(String userId);

    boolean onCancelAttentionLog(String userId);
}
