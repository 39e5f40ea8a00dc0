package com.melvabex.joke.componentservice.module.userinfo;

import com.melvabex.joke.componentservice.module.userinfo.attention.AttentionUserCallback;

/**
 * An attention callback that only wants the new follow state; the action is logged as usual.
 */
public abstract class RawAttentionStatusCallback implements AttentionUserCallback {
    public abstract void onSuccess(int followStatus);

    @Override
    public void onResult(int followStatus) {
        onSuccess(followStatus);
    }

    @Override
    public boolean onAttentionLog(String userId) {
        return false;
    }

    @Override
    public boolean onCancelAttentionLog(String userId) {
        return false;
    }
}
