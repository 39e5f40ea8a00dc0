package com.melvabex.joke.login.attention.user.fans;

import com.melvabex.joke.login.attention.user.AttentionUserContract;

/**
 * The fans list uses the followed-user list contract as it is.
 */
public interface FansConstract {
    interface View extends AttentionUserContract.View<Presenter> {
    }

    interface Presenter extends AttentionUserContract.Presenter {
    }
}
